/*
 * A centered dialog with a text field for evaluating customer service. The field is prefilled with
 * earlier text, and the result is reported through EvaluateServiceClickCallback. The confirm
 * button is enabled only while the field holds text: this is set once from the prefill in onCreate
 * and then again on every edit. Both buttons hide the keyboard, notify the callback and dismiss.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppUtil

/**
 * 评价客服弹窗
 */

class EvaluateServiceDialog(context: Context) : CenterPopupView(context) {

    private var oldContent: String? = null
    private var commonClickCallback: EvaluateServiceClickCallback? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_evaluate_service_layout
    }

    override fun onCreate() {
        super.onCreate()
        val evaluateService = this.findViewById<TextView>(R.id.et_feedback_content)
        evaluateService.text = oldContent
        val left = this.findViewById<TextView>(R.id.dialog_left)
        val right = this.findViewById<TextView>(R.id.dialog_right)
        left.setOnClickListener {
            // The popup must be built with an Activity context; any other Context throws
            // ClassCastException here before the callback runs.
            TaoAppUtil.hideKeyboard(context as Activity)
            commonClickCallback?.onCancelClick()
            dismiss()
        }
        right.setOnClickListener {
            TaoAppUtil.hideKeyboard(context as Activity)
            // The text is passed as typed, without trimming, so leading and trailing spaces reach
            // the callback.
            commonClickCallback?.onSureClick(evaluateService.text.toString())
            dismiss()
        }
        // The initial state must come from the prefill, because the watcher is added after the
        // text is set and only reacts to later edits. For example, an empty prefill starts confirm
        // disabled at 40% opacity.
        if (TextUtils.isEmpty(oldContent)) {
            right.isEnabled = false
            right.alpha = 0.4f
        } else {
            right.isEnabled = true
            right.alpha = 1.0f
        }
        evaluateService.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    right.isEnabled = false
                    right.alpha = 0.4f
                } else {
                    // Trimming makes whitespace-only input count as empty, so typing only spaces
                    // keeps confirm disabled.
                    if (TextUtils.isEmpty(s.trim())) {
                        right.isEnabled = false
                        right.alpha = 0.4f
                    } else {
                        right.isEnabled = true
                        right.alpha = 1.0f
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


    }

    /**
     * Must be called before the popup is first shown, since the content is read only in onCreate.
     */
    fun with(oldContent: String, evaluateServiceClickCallback:EvaluateServiceClickCallback) : EvaluateServiceDialog {
        this.oldContent = oldContent
        commonClickCallback = evaluateServiceClickCallback
        return this
    }
}
