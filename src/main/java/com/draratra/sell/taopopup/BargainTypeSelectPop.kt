/*
 * Bottom popup where the user picks between accept (selectType 1) and the tv_confuse option
 * (selectType 0). The confirm button reports the choice to a SelectListener. onCreate preselects
 * accept, and the two option views then toggle which one is marked selected. Cancel dismisses
 * without notifying anyone. The listener must be set through with() before confirm is tapped, or
 * the choice is dropped.
 */
package com.draratra.sell.taopopup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R

class BargainTypeSelectPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.bargain_type_select_layout
    }

    /**
     * -1 means nothing is chosen yet. onCreate replaces it with 1 before any click handler can
     * run.
     */
    private var selectType = -1

    override fun onCreate() {
        super.onCreate()
        val tvAccept = findViewById<TextView>(R.id.tv_accept)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvConfuse = findViewById<TextView>(R.id.tv_confuse)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dismiss()
        }
        selectType = 1
        tvAccept.isSelected = true
        tvConfuse.isSelected = false

        tvAccept.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                selectType = 1
                tvAccept.isSelected = true
                tvConfuse.isSelected = false
            }
        })

        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // A value of 1 reports true and 0 reports false. Any other value reports nothing,
                // yet the popup still dismisses.
                if (selectType == 1) {
                    mListener?.selectType(true)
                } else if (selectType == 0) {
                    mListener?.selectType(false)
                }
                dismiss()
            }
        })

        tvConfuse.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                selectType = 0
                tvAccept.isSelected = false
                tvConfuse.isSelected = true
            }
        })

    }

    private var mListener: SelectListener? = null

    /**
     * Returns this so the call can be chained; a second call replaces the earlier listener.
     */
    fun with(listener: SelectListener): BargainTypeSelectPop {
        this.mListener = listener
        return this
    }

    interface SelectListener {
        fun selectType(accept: Boolean)
    }


}
