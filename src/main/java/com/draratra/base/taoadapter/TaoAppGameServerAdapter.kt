/*
 * Shows the servers of a game region. The one server picked by id through setCheckedId is drawn in
 * the main colour with its check mark visible, while the others are grey with the mark removed
 * from layout.
 */
package com.draratra.base.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameServerBean

class TaoAppGameServerAdapter : BaseQuickAdapter<TaoAppGameServerBean.Server, BaseViewHolder>(R.layout.game_server_item_layout) {
    /**
     * This is 0 until set, so before the first setCheckedId only a server with id 0 shows as
     * chosen.
     */
    private var mCheckedId = 0
    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        // Every row is rebound because the adapter does not record which position held the old id.
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: TaoAppGameServerBean.Server) {
        holder.apply {
            val tvServerName = getView<TextView>(R.id.tv_server_name)
            val ivSelectServer = getView<ImageView>(R.id.iv_select_server)
            item.name?.let { tvServerName.text = it}
            if (item.id == mCheckedId) {
                tvServerName.setTextColor(context.resources.getColor(R.color.main_color))
                ivSelectServer.visibility = View.VISIBLE
            } else {
                tvServerName.setTextColor(context.resources.getColor(R.color.black_777))
                // GONE rather than INVISIBLE, so the mark takes no space on unselected rows.
                ivSelectServer.visibility = View.GONE
            }
        }
    }

}
