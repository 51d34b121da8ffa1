/*
 * Handles the cancel and confirm buttons of the service-evaluation dialog for one chat row. Either
 * button posts a task to the main looper that sets the activity window back to
 * SOFT_INPUT_ADJUST_RESIZE after 1000 ms. Confirming also shows the entered text in the feedback
 * view and stores it in chatInfo. It then serialises chatInfo to JSON in the evaluation message's
 * extras and attaches that message to the row's item.
 */
package com.draratra.message.taoadapter

import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView

import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppMsgContent
import com.draratra.base.dialog.EvaluateServiceClickCallback
import com.draratra.base.widgets.TaoAppEvaluateMessage

import io.rong.imlib.model.Message

import com.google.gson.Gson

class TaoAppEvaluateCustomerCallback(private val feedbackView: TextView, private val chatInfo: PeerMessageExtra, private val evaluateMessage: TaoAppEvaluateMessage, private val message: Message, private val item: TaoAppMsgContent, private val adapter: TaoAppChatContentAdapter<*>): EvaluateServiceClickCallback {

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
        // The whole chatInfo object is serialised, so extras is overwritten with the full JSON,
        // not merged.
        evaluateMessage.extras = Gson().toJson(chatInfo)
        message.content = evaluateMessage
        // Nothing here refreshes the list; the visible change comes only from feedbackView.
        item.message = message
    }
}
