/*
 * Push receiver that reports notification clicks from Xiaomi, Meizu, vivo, FCM and RongCloud push
 * as handled.
 */
package com.draratra.base.widgets

import android.content.Context

import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class TaoAppMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        notificationMessage: PushNotificationMessage?
    ): Boolean {
        // Any other push type, or a null one, falls through and returns false.
        when (pushType) {
            PushType.XIAOMI, PushType.MEIZU, PushType.VIVO, PushType.GOOGLE_FCM, PushType.RONG -> {
                //对每一个推送的消息进行处理，如果处理就返回 true ;
                return true
            }
        }
        return false;
    }
}
