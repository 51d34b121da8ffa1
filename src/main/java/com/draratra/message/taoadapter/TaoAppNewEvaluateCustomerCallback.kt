/*
 * Handles the evaluation dialog's cancel and confirm buttons for chat rows built on a
 * TaoAppNormalMessage wrapping custom content. Both buttons restore SOFT_INPUT_ADJUST_RESIZE on
 * the activity window 1000 ms later through the main looper. Confirming shows the entered text and
 * stores it in chatInfo. It then rebuilds the nesting from the inside out: chatInfo JSON into
 * customContent.extra, customContent into normalMessage, normalMessage into the Message, and that
 * Message onto the row item.
 */
package com.draratra.message.taoadapter

import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView

import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppCustomMessageContent
import com.draratra.base.bean.TaoAppMsgContent
import com.draratra.base.dialog.EvaluateServiceClickCallback
import com.draratra.base.widgets.TaoAppNormalMessage

import io.rong.imlib.model.Message

import com.google.gson.Gson

class TaoAppNewEvaluateCustomerCallback(private val feedbackView: TextView, private val chatInfo: PeerMessageExtra, private val customContent: TaoAppCustomMessageContent, private val normalMessage: TaoAppNormalMessage, private val message: Message, private val item: TaoAppMsgContent, private val adapter: TaoAppChatContentAdapter<*>): EvaluateServiceClickCallback {

    override fun onCancelClick() {
        val handler = Handler(Looper.getMainLooper())
        // Reset the window's soft input mode after a short delay
        handler.postDelayed({
            adapter.mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }, 1000)
    }

    override fun onSureClick(desc: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            adapter.mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }, 1000)
        feedbackView.text = desc
        chatInfo.desc = desc
        customContent.extra = Gson().toJson(chatInfo)
        normalMessage.content = customContent
        message.content = normalMessage
        item.message = message
    }
}
