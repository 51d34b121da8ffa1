/*
 * Binds a sort option's name and a price-order icon chosen by sortSelect: 0 for normal, 1 for
 * down, 2 for up.
 */
package com.draratra.base.taoadapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean

class TaoAppCustomSortAdapter : BaseQuickAdapter<GameSelectOptionsBean.SortValue, BaseViewHolder>(R.layout.custom_sort_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.SortValue) {
        val ivSelectSort = holder.getView<ImageView>(R.id.iv_select_sort)
        val tvSortName = holder.getView<TextView>(R.id.tv_sort_name)

        // Any value other than 0, 1 or 2 sets no icon, so a reused row keeps its previous image.
        when(item.sortSelect) {
            0 -> {
                ivSelectSort.setImageResource(R.mipmap.ic_price_normal)
            }

            1 -> {
                ivSelectSort.setImageResource(R.mipmap.ic_price_down)
            }

            2 -> {
                ivSelectSort.setImageResource(R.mipmap.ic_price_up)
            }
        }

        item.name?.let {
            tvSortName.text = it
        }
    }
}
