/*
 * Shows a bottom popup with a three-column grid of option values that the user picks in single- or
 * multi-select mode. The caller must call with() before the popup is shown, because onCreate reads
 * the list, title and mode it stores. In single mode, tapping an unselected item selects only that
 * item and closes the popup. In multi mode, each tap toggles an item, and the title shows how many
 * items are selected. A search box filters the grid by substring, but it appears only in multi
 * mode with at least ten options.
 */
package com.draratra.sell.taodialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.taoadapter.TaoAppStepValueAdapter

class TaoAppGameOptionsBottomPop(context: Context) : BottomPopupView(context) {
    /**
     * Clicks change the selected flags on these item objects directly, so the caller's list holds
     * the choices after the popup closes.
     */
    private var mList: MutableList<AddsGoodsInfoBean.ItemValueList>? = null
    private var single: Boolean = true
    private var mTitle: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.game_option_bottom_pop
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val title = findViewById<TextView>(R.id.tv_title)
        val confirmTv = findViewById<TextView>(R.id.tv_confirm)
        val layoutDialogInput = findViewById<EditText>(R.id.et_dialog_input)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_options_pop)

        confirmTv.setOnClickListener {
            this.dismiss()
        }

        val stepValueAdapter = TaoAppStepValueAdapter()

        layoutDialogInput.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                // Each keystroke filters the full mList again, not the grid's current contents; a
                // null mList passes null to the adapter.
                val search = mList?.let { localSearch(s.toString(), it) }
                stepValueAdapter.setNewInstance(search)
            }
        })

        recyclerView.apply {
            val gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = gridLayoutManager
            stepValueAdapter.setOnItemClickListener { adapter, view, position ->
                val currentStep = adapter.data[position] as AddsGoodsInfoBean.ItemValueList
                // Tapping the item that is already selected returns before notify and dismiss, so
                // the popup stays open and nothing changes.
                if (single) {   //单选
                    if (currentStep.selected == 1) {
                        return@setOnItemClickListener
                    } else
                        adapter.data.forEachIndexed { index, any ->
                            if (index == position) {
                                (adapter.data[index] as AddsGoodsInfoBean.ItemValueList).selected =
                                    1
                            } else {
                                (any as AddsGoodsInfoBean.ItemValueList).selected = 0
                            }
                        }
                } else {
                    // Toggles between 1 and 0; no limit is placed on how many items can be
                    // selected.
                    if (currentStep.selected == 1) currentStep.selected = 0
                    else currentStep.selected = 1
                    // The count covers the whole mList, so selections hidden by an active search
                    // filter are still counted in the title.
                    mList?.let { changeTitle(it, title) }
                }
                stepValueAdapter.notifyDataSetChanged()
                // Runs only after a new selection in single mode, because tapping the current
                // selection returned earlier.
                if (single) dismiss()
            }
            stepValueAdapter.setNewInstance(mList)
            adapter = stepValueAdapter
            // Adds the 12dp decoration only once, so spacing does not grow if onCreate runs again
            // on the same RecyclerView.
            if (itemDecorationCount <= 0) {
                val itemDecoration: TaoAppMyItemDecoration = TaoAppMyItemDecoration(
                    TaoAppScreenUtil.dp2px(context, 12f), 3
                )
                addItemDecoration(itemDecoration)
            } else {
                getItemDecorationAt(0)!!
            }
        }

        // If with() was never called, mList is null, so the title is not set and the search box
        // keeps its layout visibility. For example, 12 options in multi mode show the box, but 12
        // options in single mode hide it.
        mList?.let {
            //多选且选项不少于10个时才显示搜索框
            if (single || it.size < 10) {
                layoutDialogInput.visibility = GONE
            } else {
                layoutDialogInput.visibility = VISIBLE
            }
            title.text = mTitle
            if (!single) {
                changeTitle(it, title)
            }
        }
    }

    /**
     * Stores the state that onCreate reads, so call this before showing; it returns this so it can
     * be chained into the XPopup builder.
     */
    fun with(title: String, isSingle: Boolean, list: MutableList<AddsGoodsInfoBean.ItemValueList>): TaoAppGameOptionsBottomPop {
        this.mList = list
        this.mTitle = title
        this.single = isSingle
        return this
    }

    private fun changeTitle(list: MutableList<AddsGoodsInfoBean.ItemValueList>, title: TextView) {
        // Counts the items flagged 1; for example, three selected items give "Title（3）" with
        // full-width brackets, and none gives the plain title.
        val sum = list.sumOf { if (it.selected == 1) 1 else 0 }
        if (sum > 0) {
            title.text = "$mTitle（${sum}）"
        } else {
            title.text = mTitle
        }
    }

    private fun localSearch(key: String?, list: MutableList<AddsGoodsInfoBean.ItemValueList>): MutableList<AddsGoodsInfoBean.ItemValueList> {
        // A blank or empty key returns the same list object unfiltered, which clears any filter
        // when the box is emptied.
        if (key.isNullOrBlank()) return list
        val result = mutableListOf<AddsGoodsInfoBean.ItemValueList>()
        list.forEach {
            // The match is case-sensitive, and an item with a null value throws here.
            if (it.value!!.contains(key)) {
                result.add(it)
            }
        }
        return result
    }
}
