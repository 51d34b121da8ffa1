/*
 * Shows a bottom popup where the user picks options from a ModuleNew's option list, laid out in a
 * three-column grid. `with` must run before the popup is created, because onCreate reads the
 * stored module and input type from fields. onCreate copies the title, the selection mode and the
 * options, then wires the close, confirm and reset buttons, the search box and item taps.
 * Selection lives in each Option's num (1 or 0) and is changed in place, so the Option objects
 * shared with the module see it. Options with is_subitem == 1 are not toggled here; they are
 * passed to showSubPop.
 */
package com.draratra.sell.taodialog

import com.lxj.xpopup.interfaces.SimpleCallback

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.ModuleNew
import com.draratra.base.bean.Option
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.taoadapter.TaoAppEstimateOptionsAdapter

class EstimateOptionsBottomPop(context: Context) : BottomPopupView(context) {

    /**
     * Read only in onCreate, so values set after creation have no effect.
     */
    private var moduleNew: ModuleNew? = null
    /**
     * New list, but its Option elements are the module's own objects, so num changes made here
     * reach them.
     */
    private var mList: MutableList<Option>? = null
    private var single = true//是否是单选，true单选，false多选，默认单选
    private var mTitle: String? = null
    private var inputType: String = "2"//列表选择方式，为"1"时不响应点击，默认"2"
    private var mAdapter: TaoAppEstimateOptionsAdapter? = null
    /**
     * When set, showSubPop closes this popup and hands the option to the caller instead of opening
     * the built-in sub popup.
     */
    var subPopOpener: ((Option) -> Unit)? = null//调用方打开子选项弹窗


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Without `with`, the defaults stay: single-select, null title and null list.
        moduleNew?.let {
            mTitle = it.title
            // is_multi_select 0 means single-select; any other value means multi-select.
            single = it.is_multi_select == 0
            mList = it.option_list.toMutableList()
        }

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val etDialogInput = findViewById<EditText>(R.id.et_dialog_input)
        val rvOptionsPop = findViewById<RecyclerView>(R.id.rv_options_pop)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvReset = findViewById<TextView>(R.id.tv_reset)
        mAdapter = TaoAppEstimateOptionsAdapter()
        val llOptionsBottom = findViewById<LinearLayout>(R.id.ll_options_bottom)
        if (single) {
            llOptionsBottom.visibility = View.GONE
        }

        ivClose.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            dismiss()
        }
        // Reset clears num on every option and on every value_list entry of options with
        // is_subitem == 1, then refreshes the count and the grid.
        tvReset.setOnClickListener {
            for (option in mList!!) {
                option.num = 0
                if (option.is_subitem == 1) {
                    option.value_list.forEach {
                        it.num = 0
                    }
                }
            }
            changeTitle(mList!!, tvTitle)
            mAdapter?.notifyDataSetChanged()
        }

        // The filter always runs against the full mList, so clearing the box restores every
        // option.
        etDialogInput.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                val mFilterList = mList?.let { localSearch(s.toString(), it) }
                mAdapter?.setNewInstance(mFilterList)
            }
        })

        rvOptionsPop.layoutManager = GridLayoutManager(rvOptionsPop.context, 3)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (inputType == "1") {
                return@setOnItemClickListener
            }
            // Uses the adapter's current, possibly filtered data, so position indexes what is
            // actually shown.
            val mData = adapter.data as MutableList<Option>
            val option = mData[position]
            // In single mode the tapped item toggles or opens its sub popup, and all other items
            // and their sub values are cleared. For example, with item 0 selected, tapping item 2
            // sets item 0 to 0 and item 2 to 1.
            if (single) {
                for (i in 0..mData.size - 1) {
                    if (i == position) {
                        if (mData[i].is_subitem == 1) {
                            showSubPop(mData[i])
                        } else {
                            if (mData[i].num == 1) {
                                mData[i].num = 0
                            } else {
                                mData[i].num = 1
                            }
                        }
                    } else {
                        mData[i].num = 0
                        if (mData[i].is_subitem == 1) {
                            mData[i].value_list.forEach {
                                it.num = 0
                            }
                        }
                    }
                }
            } else {
                // In multi mode only the tapped option changes; a sub-item option gets its num
                // from the sub popup instead.
                if (option.is_subitem == 1) {
                    showSubPop(option)
                } else {
                    if (option.num == 1) {
                        option.num = 0
                    } else {
                        option.num = 1
                    }
                }

                // Counts over the full mList, so selections hidden by the search filter still
                // count.
                mList?.let {
                    changeTitle(it, tvTitle)
                }
            }

            mAdapter?.notifyDataSetChanged()

            // Single mode closes after any tap, including one that opened a sub popup.
            if (single) {
                dismiss()
            }
        }
        mAdapter?.setNewInstance(mList)
        rvOptionsPop.adapter = mAdapter


        // Adds the 12dp grid spacing only when no decoration exists yet, so spacing never stacks.
        if (rvOptionsPop.itemDecorationCount > 0) {
            rvOptionsPop.getItemDecorationAt(0);
        } else {
            val dp2px = TaoAppScreenUtil.dp2px(rvOptionsPop.context, 12f)
            val decoration = TaoAppMyItemDecoration(dp2px, 3)
            rvOptionsPop.addItemDecoration(decoration)
        }

        mList?.let { list ->
            if (!single && list.size >= 10) {
                etDialogInput.visibility = View.VISIBLE
            } else {
                etDialogInput.visibility = View.GONE
            }

            tvTitle.text = mTitle

            if (!single) {
                mList?.let {
                    changeTitle(it, tvTitle)
                }
            }
        }

    }

    /**
     * Counts options with num == 1. For example, three selected under title "Color" gives
     * "Color（3）", and none gives the plain title.
     */
    private fun changeTitle(mList: MutableList<Option>, tvTitle: TextView) {
        val countNum = mList.count { it.num == 1 }
        if (countNum > 0) {
            tvTitle.text = "$mTitle（${countNum}）"
        } else {
            tvTitle.text = mTitle
        }
    }


    /**
     * A null or blank key returns the same list instance; otherwise it keeps options whose name
     * contains the key (case-sensitive), in their original order.
     */
    private fun localSearch(key: String?, mList: MutableList<Option>): MutableList<Option> {
        if (key.isNullOrBlank()) {
            return mList
        }
        val mListFilter = mutableListOf<Option>()
        mList.forEach {
            if (it.name.contains(key)) {
                mListFilter.add(it)
            }
        }
        return mListFilter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.estimate_option_bottom_pop
    }

    /**
     * Otherwise it opens the sub popup and dismisses this one; when the sub popup closes, the
     * callback redraws the grid to show the sub choices and shows this popup again.
     */
    private fun showSubPop(option: Option) {
        subPopOpener?.let {
            dismiss()
            it(option)
            return
        }
        showEstimateOptionsSubBottomPop(
            context, option,
            object :
                SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    mAdapter?.notifyDataSetChanged()
                    show()
                }
            })
        dismiss()
    }


    /**
     * Call before show(); it returns this for chaining.
     */
    fun with(data: ModuleNew, inputType: String): EstimateOptionsBottomPop {
        this.moduleNew = data
        this.inputType = inputType
        return this
    }
}
