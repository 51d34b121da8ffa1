/*
 * Shows a bottom sheet grid of a Foundation's value_list where the user marks values by setting
 * each Value's num to 1 or 0, then mirrors into foundation.num whether anything is chosen. with()
 * must be called before the popup is created, since onCreate reads the stored Foundation for the
 * title, single or multi mode and the list. Clicks change the shared Value objects, so the
 * caller's Foundation holds the result after dismissal, and in multi mode a search box filters the
 * grid through localSearch over those same objects.
 */
package com.draratra.sell.taodialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.Foundation
import com.draratra.base.bean.Value
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.taoadapter.TaoAppEstimateValueAdapter

/**
 * @Description 表单 公共的 选择的 可以被搜索的
 *
 */
class EstimateValuesBottomPop(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.estimate_value_bottom_pop

    private var foundation: Foundation? = null
    /**
     * True when foundation.is_multi_select is 0; a click in this mode closes the popup at once.
     */
    private var single = true//默认单选1
    private var mTitle: String? = null
    private var mList: List<Value>? = null


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (foundation != null) {
            mTitle = foundation!!.title
            single = foundation!!.is_multi_select == 0
            // toMutableList copies the list but not the Value objects, so num changes made here
            // reach foundation.value_list.
            mList=foundation!!.value_list.toMutableList()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val etInput = findViewById<EditText>(R.id.et_dialog_input)
        val rv = findViewById<RecyclerView>(R.id.rv_options_pop)

        tvConfirm.setOnClickListener {
            dismiss()
        }

        val mAdapter = TaoAppEstimateValueAdapter()

        etInput.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                // Each edit filters the full mList again, so deleting text brings hidden values
                // back; a blank key gives mList unchanged.
                val afterList = if (mList == null) null else localSearch(s.toString(), mList!!)
                mAdapter.setNewInstance(afterList?.toMutableList())
            }
        })

        rv.layoutManager = GridLayoutManager(rv.context, 3)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data as List<Value>
            val clickData = data[position]

            // Single mode toggles the clicked item and clears every other one, so at most one
            // stays at 1; clicking the item already at 1 leaves all at 0, and foundation.num
            // copies the clicked item's new state, here 0.
            if (single) {
                for (i in data.indices) {
                    if (i == position) {
                        if (data[i].num == 1) {
                            data[i].num = 0
                        } else {
                            data[i].num = 1
                        }
                    } else {
                        data[i].num = 0
                    }
                }
                //单选
                foundation!!.num = clickData.num
            } else {
                //多选
                clickData.num = if (clickData.num == 1) 0 else 1
                // foundation.num becomes 1 if any item in the adapter's current data is still at
                // 1, else 0.
                var numsNotZero = false
                for (v in data) {
                    if (v.num == 1) {
                        numsNotZero = true
                        break
                    }
                }
                if (numsNotZero) {
                    //多选
                    foundation!!.num = 1
                } else {
                    foundation!!.num = 0
                }
            }

            mAdapter.notifyDataSetChanged()

            if (single) {
                dismiss()
            }
        }

        mAdapter.setNewInstance(mList?.toMutableList())
        rv.adapter = mAdapter
        if (rv.itemDecorationCount > 0) {
            rv.getItemDecorationAt(0)
        } else {
            // Adds a 12dp decoration for the three-column grid only when the RecyclerView has none
            // yet.
            rv.addItemDecoration(TaoAppMyItemDecoration(TaoAppScreenUtil.dp2px(rv.context, 12f), 3))
        }
        mList?.let {
            if (!single) {//多选
                // The search box appears only in multi mode with at least 10 values, e.g. 12
                // values show it and 9 hide it.
                if (it.size >= 10) {
                    etInput.visibility = View.VISIBLE
                } else {
                    etInput.visibility = View.GONE
                }
            } else {//单选
                etInput.visibility = View.GONE
            }
            tvTitle.text = mTitle
            if (!single) {//多选
                changeTitle(it, tvTitle)
            }
        }
    }

    /**
     * Counts values at 1 when the popup opens and appends the count, e.g. title Color with two
     * chosen shows Color（2）; with none the bare title stays.
     */
    private fun changeTitle(list: List<Value>, tvTitle: TextView) {
        var count = 0
        for (v in list) {
            if (v.num == 1) {
                count++
            }
        }
        if (count > 0) {
            tvTitle.text = mTitle + "（" + count + "）"
        } else {
            tvTitle.text = mTitle
        }
    }

    /**
     * Stores the Foundation read by onCreate and returns this for chaining into XPopup.asCustom.
     */
    fun with(foundation: Foundation): EstimateValuesBottomPop {
        this.foundation = foundation
        return this
    }

    /**
     * Keeps values whose name contains key, case-sensitive, in list order; a null or blank key
     * returns list itself.
     */
    private fun localSearch(key: String?, list: List<Value>): List<Value> {
        if (key.isNullOrBlank()) {
            return list
        }
        val commonList = mutableListOf<Value>()
        for (v in list) {
            if (v.name.contains(key)) {
                commonList.add(v)
            }
        }
        return commonList
    }

}
