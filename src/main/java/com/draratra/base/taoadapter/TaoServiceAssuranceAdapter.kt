/*
 * Lists only the titles of a goods detail's service guarantees, one text row per item. Their
 * content and icon are not shown.
 */
package com.draratra.base.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGoodsDetailBean

class TaoServiceAssuranceAdapter : BaseQuickAdapter<TaoAppGoodsDetailBean.ServiceAssurance, BaseViewHolder>(R.layout.item_service_assurance) {

    override fun convert(holder: BaseViewHolder, item: TaoAppGoodsDetailBean.ServiceAssurance) {
        holder.apply {
            val tvTitle = getView<TextView>(R.id.tv_title)
            // A null title leaves the text unchanged.
            item.title?.let { tvTitle.text = it}
        }
    }
}
