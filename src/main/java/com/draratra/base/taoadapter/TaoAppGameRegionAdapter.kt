/*
 * Lists game regions as text rows and colours the one whose id equals the stored checked id in the
 * main colour, with the rest in grey.
 */
package com.draratra.base.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameServerBean

class TaoAppGameRegionAdapter : BaseQuickAdapter<TaoAppGameServerBean, BaseViewHolder>(R.layout.game_region_item_layout) {
    /**
     * Id of the highlighted region. It is 0 until setCheckedId is called, so before then only an
     * item whose id is 0 matches.
     */
    private var mCheckedId = 0
    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: TaoAppGameServerBean) {
        holder.apply {
            val tvServer = getView<TextView>(R.id.tv_server)
            // A null name leaves the text view as it was.
            item.name?.let { tvServer.text = it}
            if (item.id == mCheckedId) {
                tvServer.setTextColor(context.resources.getColor(R.color.main_color))
            } else {
                tvServer.setTextColor(context.resources.getColor(R.color.black_777))
            }
        }
    }
}
