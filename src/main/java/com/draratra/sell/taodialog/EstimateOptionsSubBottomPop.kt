/*
 * Shows a bottom popup that lists one Option's value_list in a single column and lets the user
 * pick values. It also writes a summary back to that Option's num. `with` must supply the option
 * before creation; onCreate then copies its name, selection mode and is_count, and wires the
 * buttons, the filter and a tap handler on each row's tv_value view. Each ValueX's num holds 1 or
 * 0. After every tap the parent's num is updated, so the parent grid can show whether any value is
 * chosen.
 */
package com.draratra.sell.taodialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.Option
import com.draratra.base.bean.ValueX
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.taoadapter.TaoAppEstimateOptionsSubAdapter

class EstimateOptionsSubBottomPop(context: Context) : BottomPopupView(context) {

    private var mList: MutableList<ValueX>? = null
    private var single = true//是否是单选，true单选，false多选，默认单选
    private var mTitle: String? = null
    private var option: Option? = null
    /**
     * Copied from the option's is_count and passed to the adapter; when it is nonzero, single mode
     * no longer closes after a tap.
     */
    private var isCount: Int = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        option?.let {
            mList = it.value_list.toMutableList()
            mTitle = it.name
            single = it.is_multi_select == 0
            isCount = it.is_count
        }

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvTitleSub = findViewById<TextView>(R.id.tv_titleSub)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val etDialogInput = findViewById<EditText>(R.id.et_dialog_input)
        // Hidden at first; shown later only in multi mode with 10 or more values.
        etDialogInput.visibility = View.GONE
        val rvOptionsPop = findViewById<RecyclerView>(R.id.rv_options_pop)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvReset = findViewById<TextView>(R.id.tv_reset)
        val mAdapter = TaoAppEstimateOptionsSubAdapter()
        mAdapter.setIsCount(isCount)
        val llOptionsBottom = findViewById<LinearLayout>(R.id.ll_options_bottom)

        // The subtitle marks the mode, and single mode hides the bottom bar.
        if (single) {
            llOptionsBottom.visibility = View.GONE
            tvTitleSub.text = "(单选)"
        } else {
            llOptionsBottom.visibility = View.VISIBLE
            tvTitleSub.text = "(多选)"
        }

        ivClose.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            dismiss()
        }
        // Reset also clears the parent option's num, so the parent grid shows it unselected.
        tvReset.setOnClickListener {
            for (option in mList!!) {
                option.num = 0
            }
            option?.num = 0
            changeTitle(mList!!, tvTitle)
            mAdapter.notifyDataSetChanged()
        }

        etDialogInput.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                val mFilterList = mList?.let { localSearch(s.toString(), it) }
                mAdapter.setNewInstance(mFilterList)
            }
        })

        rvOptionsPop.layoutManager = LinearLayoutManager(rvOptionsPop.context)
        // Only taps on a row's tv_value view reach the handler below, not taps elsewhere on the
        // row.
        mAdapter.addChildClickViewIds(R.id.tv_value)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mData = adapter.data as MutableList<ValueX>
            val value = mData[position]
            // Toggles the tapped value and clears the others; the parent's num then copies the
            // tapped value's new num. For example, re-tapping a selected value sets both to 0.
            if (single) {
                for (i in 0..mData.size - 1) {
                    if (i == position) {
                        if (mData[i].num == 1) {
                            mData[i].num = 0
                        } else {
                            mData[i].num = 1
                        }
                    } else {
                        mData[i].num = 0
                    }
                }
                option!!.num = value.num
            } else {
                // Toggles only the tapped value. The parent's num becomes 1 if any value in the
                // displayed list is selected, and 0 otherwise.
                value.num = if (value.num == 1) 0 else 1

                var totalNum = false
                mData.forEach {
                    if (it.num == 1) {
                        totalNum = true
                    }
                }

                if (totalNum) {
                    option!!.num = 1
                } else {
                    option!!.num = 0
                }
            }
            mAdapter.notifyDataSetChanged()

            // Closes only in single mode with is_count 0.
            if (single && isCount == 0) {
                dismiss()
            }
        }

        mAdapter.setNewInstance(mList)
        rvOptionsPop.adapter = mAdapter

        val dp2px = TaoAppScreenUtil.dp2px(rvOptionsPop.context, 12f)
        val decoration = TaoAppMyItemDecoration(dp2px, 1)

        // Adds the 12dp spacing once, only when the list has no decoration yet.
        if (rvOptionsPop.itemDecorationCount > 0) {
            rvOptionsPop.getItemDecorationAt(0);
        } else {
            rvOptionsPop.addItemDecoration(decoration)
        }

        mList?.let { list ->
            if (!single && list.size >= 10) {
                etDialogInput.visibility = View.VISIBLE
            } else {
                etDialogInput.visibility = View.GONE
            }

            tvTitle.text = mTitle

            // In multi mode the title also shows the selected count.
            if (!single) {
                mList?.let {
                    changeTitle(it, tvTitle)
                }
            }
        }

    }

    /**
     * For example, 2 selected values under name "Size" gives "Size（2）".
     */
    private fun changeTitle(mList: MutableList<ValueX>, tvTitle: TextView) {
        val countNum = mList.count { it.num == 1 }
        tvTitle.text = if (countNum > 0) {
            "${mTitle}（${countNum}）"
        } else {
            mTitle
        }
    }


    /**
     * A null or blank key returns the same list; otherwise it keeps values whose value_name
     * contains the key (case-sensitive).
     */
    private fun localSearch(key: String?, mList: MutableList<ValueX>): MutableList<ValueX> {
        if (key.isNullOrBlank()) {
            return mList
        }
        val mListFilter = mutableListOf<ValueX>()
        mList.forEach {
            if (it.value_name.contains(key)) {
                mListFilter.add(it)
            }
        }
        return mListFilter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.estimate_option_sub_bottom_pop
    }

    /**
     * Call before show(); it returns this for chaining.
     */
    fun with(data: Option): EstimateOptionsSubBottomPop {
        this.option = data
        return this
    }
}
