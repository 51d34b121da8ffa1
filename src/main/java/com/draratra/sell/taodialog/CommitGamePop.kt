/*
 * Shows a centered popup asking for a game name and hands a non-blank entry to the caller's
 * GameValueListener. with() must be called before the popup is created, since onCreate copies the
 * hint into the field only once. Confirm goes through a multi-click guard, and blank input shows a
 * toast and leaves the popup open.
 */
package com.draratra.sell.taodialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R

class CommitGamePop constructor(context: Context) : CenterPopupView(context) {
    private var mListener: GameValueListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.commit_game_layout
    }

    private var hint: String? = null
    override fun onCreate() {
        super.onCreate()
        val etValue = findViewById<EditText>(R.id.et_game_name)
        val tvOne = findViewById<TextView>(R.id.dialog_right)
        val tvCancel = findViewById<TextView>(R.id.dialog_left)
        etValue.hint = hint

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvOne.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    val value = etValue.text.toString()
                    // Whitespace-only input such as "  " is rejected too, but accepted text
                    // reaches the listener untrimmed.
                    if (value.isNullOrBlank()) {
                        ToastUtil.showShortInCenter(context, "游戏名称不能为空")
                        return
                    }

                    // The listener runs before dismiss; if no listener was set, the popup just
                    // closes.
                    mListener?.inputValue(value)
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    fun with(hint: String, listener: GameValueListener): CommitGamePop {
        this.hint = hint
        mListener = listener
        return this
    }

    interface GameValueListener {
        fun inputValue(gameName: String)
    }
}
