/*
 * Shows the service guarantees of a goods detail, each with a title, content and icon, in a layout
 * chosen by the caller. That layout must contain tv_title, tv_content and iv_icon for getView to
 * find them.
 */
package com.draratra.base.taoadapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.utils.TaoAppImageUtils

class TaoSafeguardAdapter(
    @LayoutRes private val layoutResId: Int
) : BaseQuickAdapter<TaoAppGoodsDetailBean.ServiceAssurance, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: TaoAppGoodsDetailBean.ServiceAssurance) {
        holder.apply {
            val tvTitle = getView<TextView>(R.id.tv_title)
            val tvContent = getView<TextView>(R.id.tv_content)
            val ivIcon = getView<ImageView>(R.id.iv_icon)
            // Null fields are skipped, so the row keeps whatever those views showed before.
            item.title?.let { tvTitle.text = it}
            item.content?.let { tvContent.text = it}
            item.icon?.let { TaoAppImageUtils.loadImage(context, it, ivIcon)}
        }
    }
}
