/*
 * Shows each keyword suggestion as one row of search_key_item_layout, with the text written into
 * tv_key.
 */
package com.draratra.home.taoadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.home.R

/**
 * 搜索词联想列表: one row per suggested keyword.
 */
class TaoAppSearchKeyAdapter :
    BaseQuickAdapter<TaoAppKeyWordRelationBean, BaseViewHolder>(R.layout.search_key_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TaoAppKeyWordRelationBean) {
        // The text comes only from value; no other field of the item is read.
        holder.setText(R.id.tv_key, item.value)
    }
}
