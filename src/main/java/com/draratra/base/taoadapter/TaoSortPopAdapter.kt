/*
 * Sort options for a popup list. Each row shows the option's desc, and the one whose id matches
 * the checked id gets the main colour and a visible tick, while the rest are dark with the tick
 * removed from layout.
 */
package com.draratra.base.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.TaoAppSortBean

class TaoSortPopAdapter : BaseQuickAdapter<TaoAppSortBean, BaseViewHolder>(R.layout.sort_item_layout) {
    /**
     * Starts at 1, so the option with id 1 shows as chosen before setCheckedId is ever called.
     */
    private var mCheckedId = 1
    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        // Every row is rebound so the highlight moves from the old option to the new one.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TaoAppSortBean) {
        holder.apply {
            val tvSortName = getView<TextView>(R.id.tv_sort_name)
            val ivSelectSort = getView<ImageView>(R.id.iv_select_sort)

            // desc is set without a null check.
            tvSortName.text = item.desc

            if (item.id == mCheckedId) {
                tvSortName.setTextColor(context.resources.getColor(R.color.main_color))
                ivSelectSort.visibility = View.VISIBLE
            } else {
                tvSortName.setTextColor(context.resources.getColor(R.color.color_444))
                ivSelectSort.visibility = View.GONE
            }
        }
    }
}
