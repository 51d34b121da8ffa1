/*
 * Binds one selectable region name per TaoAppGameServerBean and marks the row whose id equals
 * mCheckedId as selected.
 */
package com.draratra.sell.taoadapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.sell.R

class TaoAppRegionSelectAdapter:BaseQuickAdapter<TaoAppGameServerBean,BaseViewHolder>(R.layout.step_value_server_item_layout) {

    /**
     * Starts at 0, so an item with id 0 shows as selected until setCheckedId is called.
     */
    private var mCheckedId = 0

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selection redraw.
     */
    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TaoAppGameServerBean) {
        val tvValue:TextView = holder.getView(R.id.tv_value)

        item.name?.let {
            tvValue.text = it
        }
        tvValue.isSelected = item.id == mCheckedId
    }
}
