/*
 * Shows each RetrieveItem as a name with a colon and its value in two TextViews; for example, name
 * "Level" and value "80" show as "Level:" and "80".
 */
package com.draratra.sell.taoadapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.RetrieveItem
import com.draratra.sell.R

class TaoAppRetryAttrAdapter:BaseQuickAdapter<RetrieveItem,BaseViewHolder>(R.layout.item_retry_attr) {
    override fun convert(holder: BaseViewHolder, item: RetrieveItem) {
        val tvName:TextView = holder.getView(R.id.tv_name)
        val tvValue:TextView = holder.getView(R.id.tv_value)
        tvName.text = "${item.name}:"
        tvValue.text = item.value
    }
}
