/*
 * Shows each HotSearch entry's name in a row that reuses search_history_item_layout; a null name
 * skips the assignment.
 */
package com.draratra.home.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppHomeDataBean.HotSearch
import com.draratra.home.R

class TaoAppHotSearchAdapter :
    BaseQuickAdapter<HotSearch, BaseViewHolder>(R.layout.search_history_item_layout) {
    override fun convert(holder: BaseViewHolder, item: HotSearch) {
        val tv_search_name = holder.getView<TextView>(R.id.tv_search_name)

        item.name?.let {
            tv_search_name.text = it
        }
    }
}
