/*
 * A bottom popup that shows a list of items on a wheel and hands the chosen item to a listener.
 * The caller supplies the list, title and listener through with() before the popup is built,
 * because onCreate reads them once. Scrolling the wheel updates the current selection, Confirm
 * passes it to the listener and dismisses, and Cancel only dismisses.
 */
package com.draratra.base.widgets

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener

class SingleDataSelectDialog(context: Context) : BottomPopupView(context) {

    private var dataList: List<Any>? = null
    private var selectData: Any? = null
    private var mListener: ConfirmListener? = null
    private var mTitle: String? = null

    override fun getImplLayoutId(): Int = R.layout.single_data_select_layout

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val wheelView = findViewById<WheelView>(R.id.wheel_view)
        tvCancel.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (selectData != null && mListener != null) {
                    mListener?.select(selectData!!)
                }
                dismiss()
            }
        })
        // Preselects the first item so confirming without scrolling still delivers a value; an
        // empty list throws here, the exception is caught, and selectData stays null, so Confirm
        // then just dismisses.
        try {
            if (dataList != null) {
                selectData = dataList!![0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tvTitle.text = mTitle
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(dataList)
        // The wheel index maps straight into dataList; scrolling to the third entry sets
        // selectData to dataList[2].
        wheelView.setOnItemSelectedListener { index ->
            try {
                selectData = dataList?.get(index)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the same dialog for chaining; values set after onCreate has run do not reach the
     * views already filled in.
     */
    fun with(list: List<Any>, title: String, listener: ConfirmListener): SingleDataSelectDialog {
        this.dataList = list
        this.mTitle = title
        this.mListener = listener
        return this
    }

    /**
     * Receives the selected item only when one exists at the moment Confirm is tapped.
     */
    interface ConfirmListener {
        fun select(data: Any)
    }
}
