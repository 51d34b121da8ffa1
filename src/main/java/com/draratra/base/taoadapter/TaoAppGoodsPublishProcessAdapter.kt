/*
 * Same step binding as the goods process list, but using the publishing layout, whose icon view is
 * iv_icon2. Each step gets its icon, title and content, and the step flagged isEnd loses its
 * dashed connector.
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

class TaoAppGoodsPublishProcessAdapter : BaseQuickAdapter<TaoAppLibertyConfigBean, BaseViewHolder>(R.layout.goods_publish_process_item_layout) {

    override fun convert(holder: BaseViewHolder, item: TaoAppLibertyConfigBean) {
        holder.apply {
            val ivIcon2 = getView<ImageView>(R.id.iv_icon2)
            val tvTitle = getView<TextView>(R.id.tv_title)
            val tvContent = getView<TextView>(R.id.tv_content)
            val viewDashLine = getView<View>(R.id.view_dash_line)
            // Null fields are skipped, leaving the matching view unchanged.
            item.icon?.let { TaoAppImageUtils.loadImage(context, it, ivIcon2)}
            item.title?.let { tvTitle.text = it}
            item.content?.let { tvContent.text = it}
            // Only the isEnd step is touched here; the connector of any other step is not changed
            // by this method.
            if (item.isEnd) {
                viewDashLine.visibility = View.GONE
            }
        }
    }
}
