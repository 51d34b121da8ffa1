/*
 * Handles the broadcast sent when a user taps a notification built by NotificationUtil, and opens
 * the matching chat screen through RouterManager. The intent's action must equal noticeClick. The
 * integer extra messageType picks the screen: 1 opens a group chat and 2 opens a one-to-one chat.
 */
package com.draratra.base.utils

import com.google.gson.Gson

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.help.router.RouterManager

class NotificationClickReceiver : BroadcastReceiver() {
    companion object {
        const val noticeClick = "android.intent.action.noticeClick"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        if (intent.action == null) {
            return
        }
        if (intent.action != noticeClick) {
            return
        }
        val extra = intent.getStringExtra("extra")
        val gson = Gson()
        val messageExtra = gson.fromJson(extra, PeerMessageExtra::class.java)
        val targetId = intent.getStringExtra("targetId")
        // A missing messageType defaults to 0, which matches no branch, so nothing opens; a null
        // targetId also opens nothing.
        val messageType = intent.getIntExtra("messageType",0)
        when(messageType){
            //跳转至群组聊天
            1 ->
                if (targetId != null) {
                    RouterManager.getInstance().openGroupChatActivity(targetId, false)
                }
            // 跳转至联系人聊天
            2 ->
                if (targetId != null) {
                    RouterManager.getInstance().openPeerChatActivity(targetId, IMConstant.SourceFromChat)
                }
        }
    }
}
