/*
 * Renders a list of process steps, each with an icon, a title and content, joined by a dashed
 * line. The step flagged isEnd has its line hidden, so the chain stops at that step.
 */
package com.draratra.base.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.utils.TaoAppImageUtils

class TaoAppGoodsProcessAdapter : BaseQuickAdapter<TaoAppLibertyConfigBean, BaseViewHolder>(R.layout.goods_process_item_layout2) {
    override fun convert(holder: BaseViewHolder, item: TaoAppLibertyConfigBean) {
        holder.apply {
            val ivIcon = getView<ImageView>(R.id.iv_icon)
            val tvTitle = getView<TextView>(R.id.tv_title)
            val tvContent = getView<TextView>(R.id.tv_content)
            val viewDashLine = getView<View>(R.id.view_dash_line)
            // Each field is applied only when it is non-null, so a missing icon, title or content
            // leaves that view untouched.
            item.icon?.let { TaoAppImageUtils.loadImage(context, it, ivIcon)}
            item.title?.let { tvTitle.text = it}
            item.content?.let { tvContent.text = it}
            // isEnd marks the step after which no connector is drawn.
            if (item.isEnd) {
                viewDashLine.visibility = View.GONE
            }
        }
    }
}
