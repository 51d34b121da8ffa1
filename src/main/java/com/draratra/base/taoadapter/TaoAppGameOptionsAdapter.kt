/*
 * Renders a list of filter option groups. Each group row has a collapsible header and a nested
 * three-column grid of its values. Every bind builds a new TaoAppGameOptionsItemAdapter over the
 * group's own itemValueList. A click on a grid cell changes isSelect on those shared value
 * objects, refreshes the grid and passes the clicked value to the registered listener. The header
 * toggles isExpand and updates the views directly, and the selected-count badge is worked out only
 * when the row is bound.
 */
package com.draratra.base.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration

class TaoAppGameOptionsAdapter : BaseQuickAdapter<GameSelectOptionsBean.ItemList, BaseViewHolder>(R.layout.game_options_item_layout) {
    /**
     * Stays null until setOnItemSelectListener is called; clicks made before then change selection
     * but report to no one.
     */
    private var onItemSelectListener: OnItemSelectListener? = null
    fun setItemAdapter(
        mAdapter: TaoAppGameOptionsItemAdapter,
        rv: RecyclerView,
        itemValueList: MutableList<GameSelectOptionsBean.ItemList.ItemValueList>,
        isSingleSelect: Boolean
    ) {
        // Three cells per grid row.
        rv.layoutManager = GridLayoutManager(rv.context, 3)
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemList = itemValueList[position]
            // Single select: the clicked value flips and all the others are cleared. For example,
            // with A selected, a click on B gives A false and B true, and a second click on B
            // leaves nothing selected.
            if (isSingleSelect) {
                // 单选
                for (index in itemValueList.indices) {
                    if (position == index) {
                        itemValueList[index].isSelect = !itemValueList[index].isSelect
                    } else {
                        itemValueList[index].isSelect = false
                    }
                }
            } else {
                // 多选
                if (itemList.type == 2 || itemList.type == 3) {
                    // Multi select, clicked type 2 or 3: the clicked value flips. If the clicked
                    // type is 3, every other value is cleared; if it is 2, only other values of
                    // type 2 are cleared.
                    for (index in itemValueList) {
                        if (index != itemList && (index.type == 2 || itemList.type == 3)) {
                            index.isSelect = false
                        } else if (index == itemList) {
                            index.isSelect = !index.isSelect
                        }
                    }
                } else {
                    // Values of any other type flip on their own and leave the rest unchanged.
                    itemList.isSelect = !itemList.isSelect
                }
            }
            // Refreshes the whole grid, because one click can change several cells.
            mAdapter.notifyDataSetChanged()
            // The listener gets the clicked value after its isSelect has already been updated.
            onItemSelectListener?.onItemSelect(itemList)
        }

        // setNewInstance takes this exact list, so the click changes above edit the same objects
        // the group item holds.
        mAdapter.setNewInstance(itemValueList)
        rv.adapter = mAdapter

        // Turns the 9dp gap into pixels for this device's density.
        val gapPx = TaoAppScreenUtil.dp2px(rv.context, 9f)
        val myItemDecoration = TaoAppMyItemDecoration(gapPx, 3)
        // A decoration is added only when the RecyclerView has none, so binding the same view
        // again does not stack extra gaps.
        if (rv.itemDecorationCount > 0) {
            rv.getItemDecorationAt(0)
        } else {
            rv.addItemDecoration(myItemDecoration)
        }
    }

    /**
     * Keeps one listener; a second call replaces the first.
     */
    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener
    }

    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.ItemList) {
        // The row is marked non-recyclable, so its view, nested grid and listeners are never
        // reused for another group.
        holder.setIsRecyclable(false)
        val rv = holder.getView<RecyclerView>(R.id.recyclerView)
        val ivItemArrow = holder.getView<ImageView>(R.id.iv_item_arrow)
        val tvAllSelect = holder.getView<TextView>(R.id.tv_all_select)
        val clOptionsTitle = holder.getView<ConstraintLayout>(R.id.cl_options_title)
        val tvSelectNum = holder.getView<TextView>(R.id.tv_select_num)
        val tvOptionsName = holder.getView<TextView>(R.id.tv_options_name)
        // Single select unless is_multi_select is exactly "1"; null also means single select.
        val isSingleSelect = item.is_multi_select != "1"
        item.name?.let {
            tvOptionsName.text = it
        }
        if (item.isExpand) {
            tvAllSelect.text = "收起"
            rv.visibility = View.VISIBLE
            ivItemArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
        } else {
            tvAllSelect.text = "展开"
            rv.visibility = View.GONE
            ivItemArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
        }
        // The header changes the views in place and stores isExpand on the item, so the state
        // survives the next bind without a notify call.
        clOptionsTitle.setOnClickListener {
            if (item.isExpand) {
                rv.visibility = View.GONE
                ivItemArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
                item.isExpand = false
                tvAllSelect.text = "展开"
            } else {
                rv.visibility = View.VISIBLE
                ivItemArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
                item.isExpand = true
                tvAllSelect.text = "收起"
            }
        }
        // Each bind creates a new inner adapter and click handler for this group's values.
        setItemAdapter(
            TaoAppGameOptionsItemAdapter(), rv,
            item.itemValueList, isSingleSelect
        )
        // Counts the selected values. For example, 2 selected out of 5 shows "2"; 0 makes the
        // badge INVISIBLE but keeps its space. The count is not updated by clicks in the grid
        // until the row is bound again.
        var selectCount = 0
        for (itemN in item.itemValueList) {
            if (itemN.isSelect) {
                selectCount++
            }
        }
        if (selectCount > 0) {
            tvSelectNum.visibility = View.VISIBLE
        } else {
            tvSelectNum.visibility = View.INVISIBLE
        }
        tvSelectNum.text = selectCount.toString()
    }

    /**
     * Used by setItemAdapter to report each grid click, after the selection has been updated.
     */
    interface OnItemSelectListener {
        fun onItemSelect(bean: GameSelectOptionsBean.ItemList.ItemValueList)
    }
}
