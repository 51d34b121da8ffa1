/*
 * Lists hot games from TaoAppHomeDataBean as text rows that show only the game name, which is set
 * only when it is not null.
 */
package com.draratra.sell.taoadapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.sell.R

class TaoAppSellHotGameAdapter:
    BaseQuickAdapter<TaoAppHomeDataBean.HotGame, BaseViewHolder>(R.layout.sell_hot_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TaoAppHomeDataBean.HotGame) {
        val tvGameName:TextView = holder.getView(R.id.tv_game_name)
        item.name?.let {
            tvGameName.text = it
        }

    }
}
