/*
 * Receives callbacks from the Getui push SDK and routes them. The client id goes into
 * CacheManager, and vendor device tokens go on to Rong's PushManager. Notification payloads are
 * parsed as PushMessageInfo JSON. When a notification arrives, its jump type may post a red-point
 * event on EventBus. When one is clicked, its jump type is opened as a schema through
 * TaoAppSchemaUtil. Parse errors in either path are only printed.
 */
package com.draratra.base.push

import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.os.Build

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.draratra.base.bean.PushMessageInfo
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.CacheManager
import com.draratra.base.utils.TaoAppSchemaUtil

import io.rong.push.PushManager
import io.rong.push.PushType

class GameIntentService : GTIntentService() {
    /**
     * Transparent messages are received but ignored.
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
    }

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        // The client id, which may be null, is stored as is.
        CacheManager.setPushId(clientid)
    }

    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        // Upper-casing makes the HUAWEI test case-insensitive; BRAND is compared exactly against
        // "Huawei" and "HONOR".
        val manufacturer = Build.MANUFACTURER.toUpperCase()
        // Non-Huawei devices: the vendor marker is stripped and the token is passed under that
        // vendor's push type. Manufacturers other than vivo, oppo and xiaomi are not forwarded.
        if (!manufacturer.contains("HUAWEI") && "Huawei" != Build.BRAND && "HONOR" != Build.BRAND) {
            if (manufacturer.equals("vivo", ignoreCase = true)) {
                // replace removes every occurrence of the marker, for example "VV_abc" becomes
                // "abc". A null token stays null through the safe call.
                PushManager.getInstance().onReceiveToken(this, PushType.VIVO, token?.replace("VV_", ""))
            } else if (manufacturer.equals("oppo", ignoreCase = true)) {
                PushManager.getInstance().onReceiveToken(this, PushType.OPPO, token?.replace("OP_", ""))
            } else if (manufacturer.equals("xiaomi", ignoreCase = true)) {
                PushManager.getInstance().onReceiveToken(this, PushType.XIAOMI, token?.replace("XM_", ""))
            }
        } else {
            // Huawei or Honor devices: pushToken stays empty when the token is null or holds
            // neither marker, and that empty string is still reported as a HUAWEI token.
            var pushToken = ""
            if (token != null) {
                if (token.contains("HW_")) {
                    pushToken = token.replace("HW_", "")
                } else if (token.contains("HO_")) {
                    pushToken = token.replace("HO_", "")
                }
            }
            PushManager.getInstance().onReceiveToken(this, PushType.HUAWEI, pushToken)
        }
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
    }

    /**
     * 通知送达
     */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        // Nothing runs when the message or its payload is null; inside apply, this is the payload.
        msg?.payload?.apply {
            try {
                // Malformed JSON throws here and is caught below, so no event is posted.
                val data: PushMessageInfo.JumpInfoBean = Gson().fromJson(this, PushMessageInfo::class.java).jump_info
                // Only systemMsg and minePublish post events; any other jump type is ignored.
                when (data.type) {
                    "systemMsg" -> {
                        //系统消息，更新红点
                        EventBus.getDefault().post(TaoAppEventBean("update_red_point", true))
                    }
                    "minePublish" -> {
                        //更新个人中心红点
                        EventBus.getDefault().post(TaoAppEventBean("update_mine_red_point", true))
                    }
                }
            } catch (e: Exception) {
                // Failures are printed and swallowed, so the SDK callback never sees the
                // exception.
                e.printStackTrace()
            }
        }
    }

    /**
     * 通知点击
     */
    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        msg?.payload?.apply {
            try {
                // Unlike the arrival path, clicking needs a non-null context to start the target
                // screen.
                val data = Gson().fromJson(this, PushMessageInfo::class.java).jump_info
                context?.let {
                    var type = data.type
                    // For example "app/peerChat?id=5" becomes "app/peerChat?id=5&is_read=0"; other
                    // types pass unchanged.
                    if (type.contains("peerChat?")) {
                        type += "&is_read=0"
                    }
                    // A new TaoAppSchemaUtil opens the type string, which may have been extended
                    // above.
                    TaoAppSchemaUtil().startIntent(it, type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
