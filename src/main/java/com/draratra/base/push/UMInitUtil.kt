/*
 * Sets up the Rong IM client. It initialises the client with the app key, enables vendor push
 * channels from string resources, registers the sight message and five custom message types, then
 * attaches listeners. The receive listener turns incoming IM messages into local notifications. It
 * picks the content text by message object name, posts a refresh event on EventBus by conversation
 * type, and notifies only for messages from other users sent at or after app start. The push event
 * listener returns false from its two boolean callbacks and does nothing in the others.
 */
package com.draratra.base.push

import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import android.app.Application
import android.content.Context

import com.draratra.base.BaseApplication
import com.draratra.base.R
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.im.IMAppKey
import com.draratra.base.utils.NotificationUtil
import com.draratra.base.widgets.TaoAppEvaluateMessage
import com.draratra.base.widgets.TaoAppGoodsInfoMessage
import com.draratra.base.widgets.TaoAppGoodsOrderMessage
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.base.widgets.TaoAppSaleCardMessage

import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import io.rong.push.pushconfig.PushConfig

object UMInitUtil {
    //IM SDK 是否已初始化
    var isInit = false

    fun initIMSDK() {
        // The flag is set before any SDK call and is not checked here, so a caller that wants a
        // single initialisation must test isInit itself.
        isInit = true
        val app: Application = BaseApplication.app
        // BaseApplication.app must already be set, since it supplies both the context and the
        // resources read below.
        RongIMClient.init(app, IMAppKey.IMKey, true)
        // Xiaomi and OPPO credentials come from string resources rather than from code.
        val xiaomiAppId: String = app.resources.getString(R.string.xiaomi_app_id)
        val xiaomiAppKey: String = app.resources.getString(R.string.xiaomi_app_key)
        val oppoAppKey: String = app.resources.getString(R.string.oppo_app_key)
        val oppoAppSecret: String = app.resources.getString(R.string.oppo_app_secret)
        // Enables Rong's own channel plus Huawei, Xiaomi, OPPO and vivo; Huawei and vivo take no
        // credentials here.
        RongPushClient.setPushConfig(
                PushConfig.Builder().enableRongPush(true)
                        .enableHWPush(true)
                        .enableMiPush(xiaomiAppId, xiaomiAppKey)
                        .enableOppoPush(oppoAppKey, oppoAppSecret)
                        .enableVivoPush(true)
                        .build()
        )
        // SightMessage is registered on its own; the custom content classes follow as one list.
        RongIMClient.registerMessageType(SightMessage::class.java)
        val list = ArrayList<Class<out MessageContent?>?>()
        list.add(TaoAppGoodsInfoMessage::class.java)
        list.add(TaoAppGoodsOrderMessage::class.java)
        list.add(TaoAppNormalMessage::class.java)
        list.add(TaoAppEvaluateMessage::class.java)
        list.add(TaoAppSaleCardMessage::class.java)
        // All five custom content classes are registered together so the client knows these
        // message types.
        RongIMClient.registerMessageType(list)
        // Listeners are attached last, after the client and the message types are set up.
        initIMListener()
    }

    private fun initIMListener() {
        // Connection status changes are received but ignored.
        RongCoreClient.setConnectionStatusListener { }

        // 设置接收消息的监听器
        RongCoreClient.addOnReceiveMessageListener(object : OnReceiveMessageWrapperListener() {
            // Called for each received message; a null message is skipped entirely.
            override fun onReceivedMessage(message: Message?, receivedProfile: ReceivedProfile?){
                message?.apply {
                    val params = hashMapOf<String, String>()
                    // Channel and title are fixed for every notification; only content varies
                    // below.
                    params["channel"] = "1"
                    params["title"] = "聊天消息"
                    var content = ""
                    // For text messages, the sender's nickname comes from the content's extra
                    // JSON: a fromNick of "N" with text "hi" gives "N:hi".
                    if (this.objectName == "RC:TxtMsg") {
                        // Missing or empty extra leaves content empty, which falls back to the
                        // generic text below.
                        if (this.content?.extra.isNullOrEmpty()) {
                            content = ""
                        } else {
                            val msgExt = Gson().fromJson(this.content?.extra, PeerMessageExtra::class.java)
                            content = msgExt?.userInfo?.fromNick + ":" + (this.content as TextMessage).content
                        }
                    }
                    // CUS:EvaluateMsg and RC:InfoNtf return early, so they post no refresh event
                    // and raise no notification. Image and sight messages get fixed texts, and
                    // unknown types get the generic text.
                    when (this.objectName) {
                        "RC:TxtMsg" -> {
                            params["content"] = if (content.isEmpty()) {
                                "您收到一条信息"
                            } else {
                                content
                            }
                        }
                        "RC:ImgMsg" -> {
                            params["content"] = "您收到一张图片"
                        }
                        "RC:SightMsg" -> {
                            params["content"] = "您收到一条视频"
                        }
                        "CUS:EvaluateMsg" -> return
                        "RC:InfoNtf" -> return
                        else -> {
                            params["content"] = "您收到一条信息"
                        }
                    }
                    // Group messages post refresh_message and use type 1. Private ones post
                    // refresh_peer_message and use type 2. Other conversation types post nothing
                    // and use 0.
                    val notificationType = when (this.conversationType) {
                        Conversation.ConversationType.GROUP -> {
                            EventBus.getDefault().post(TaoAppEventBean("refresh_message"))
                            1
                        }
                        Conversation.ConversationType.PRIVATE -> {
                            EventBus.getDefault().post(TaoAppEventBean("refresh_peer_message"))
                            2
                        }
                        else -> {0}
                    }
                    // getUser may return null; then userInfo?.id is null and any non-null sender
                    // passes the check below.
                    val userInfo = UserManager.getUser()
                    // Own messages and those sent before BaseApplication.startTime are not
                    // notified; the two times are compared directly, so they must use the same
                    // unit.
                    if (this.senderUserId != userInfo?.id && this.sentTime >= BaseApplication.startTime) {
                        NotificationUtil.sendNotification(BaseApplication.app, params, this.content.extra, notificationType, this.targetId)
                    }
                }
            }
        })

        // The push event listener is set after the receive listener.
        RongPushClient.setPushEventListener(object : PushEventListener {
            // 携带 Rong Cloud 推送内容回调
            override fun preNotificationMessageArrived(context: Context?, pushType: PushType?, pushNotificationMessage: PushNotificationMessage?): Boolean {
                // Returning false here does not take over the arriving push notification.
                return false
            }

            // Rong Cloud 推送后回调的后续处理
            override fun afterNotificationMessageArrived(context: Context?, pushType: PushType?, pushNotificationMessage: PushNotificationMessage?) {

            }

            // 点击 Notification 的回调
            override fun onNotificationMessageClicked(context: Context?, pushType: PushType?, pushNotificationMessage: PushNotificationMessage?): Boolean {

                // False again, so the click is not claimed by this listener.
                return false
            }

            // Third-party push state, token arrival and token report results are all ignored.
            override fun onThirdPartyPushState(pushType: PushType, action: String, resultCode: Long) {}

            override fun onTokenReceived(pushType: PushType?, token: String?) {
            }

            override fun onTokenReportResult(reportType: PushType?, resultCode: Int, reportedType: PushType?, reportedToken: String?) {
            }
        })
    }
}
