/*
 * Binds one selectable server name per TaoAppGameServerBean.Server, using the same item layout as
 * region selection; a row is selected when its id equals mCheckedId.
 */
package com.draratra.sell.taoadapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.sell.R

class TaoAppServerSelectAdapter:BaseQuickAdapter<TaoAppGameServerBean.Server,BaseViewHolder>(R.layout.step_value_server_item_layout) {
    /**
     * Starts at 0, so a server with id 0 shows as selected before setCheckedId is called; each
     * call rebinds all rows.
     */
    private var mCheckedId = 0

    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TaoAppGameServerBean.Server) {
        val tvValue:TextView = holder.getView(R.id.tv_value)

        item.name?.let {
            tvValue.text = it
        }
        tvValue.isSelected = item.id == mCheckedId
    }
}
