/*
 * Base chat screen that sends RongIM messages and handles taps on sales-card messages. Each send
 * first checks the IM connection and calls connectIMServer when the client is neither connected
 * nor connecting. The send is then issued in the same call, and its outcome reaches the caller
 * only through the callback passed in. A sales-card tap parses the card's JSON into
 * TaoAppSaleCardMessageBean. When the bean has a sales id, the tap records an analytics event,
 * opens a peer chat for that id and finishes this screen.
 */
package com.draratra.message.taoactivity

import com.google.gson.Gson

import androidx.databinding.ViewDataBinding

import com.draratra.base.bean.TaoAppSaleCardMessageBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.connectIMServer
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.base.widgets.TaoAppSaleCardMessage
import com.umeng.analytics.MobclickAgent

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * @Description: chat页面基类
 */
abstract class TaoAppBaseChatActivity<VM : TaoBaseViewModel, B : ViewDataBinding>(private val contentViewResId: Int) :
    TaoBaseVMBActivity<VM, B>(contentViewResId) {


    /**
     * Sends a "Sales_Card_click" analytics event holding the click time in epoch milliseconds,
     * plus the user id only when a logged-in user with an id exists.
     */
    private fun saleCardClickEvent() {
        val map = HashMap<String, String>()
        val id = UserManager.getUser()?.id
        if (null != id) {
            map.put("user_id", id)
        }
        map["click_time"] = System.currentTimeMillis().toString()
        MobclickAgent.onEvent(mContext, "Sales_Card_click", map)
    }

    fun postMediaMessage(
        message: Message,
        mediaMessageCallback: IRongCallback.ISendMediaMessageCallback
    ) {
        // reConnectIM only starts a connection when one is needed and is not waited on; the send
        // below follows immediately.
        reConnectIM()
        RongIMClient.getInstance().sendMediaMessage(
            message, null, null,
            mediaMessageCallback
        )
    }

    fun postNormalMessage(message: Message, messageCallback: IRongCallback.ISendMessageCallback) {
        reConnectIM()
        RongIMClient.getInstance().sendMessage(message, null, null, messageCallback)
    }

    fun reConnectIM() {
        // Identity comparison works here because the statuses are enum constants; any other
        // status, such as disconnected, triggers a new connection attempt.
        if (RongIMClient.getInstance().currentConnectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
            && RongIMClient.getInstance().currentConnectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
        ) {
            connectIMServer()
        }
    }


    /**
     * Callers must pass only the two card types handled below, because each branch casts the
     * content directly and another content type would throw ClassCastException.
     */
    fun saleCardMessageClick(it: Message) {

        // "RC:IWNormalMsg" messages carry the card JSON inside msgFields.content, while any other
        // object name is treated as a TaoAppSaleCardMessage whose content is the JSON itself.
        if (it.objectName == "RC:IWNormalMsg") {
            val mFields = (it.content as TaoAppNormalMessage).msgFields
            if (mFields != null) {
                val mResultBean =
                    Gson().fromJson(mFields.content, TaoAppSaleCardMessageBean::class.java)
                val sales_id = mResultBean.sales_id
                if (sales_id != null) {
                    saleCardClickEvent()
                    // Finishing after opening the peer chat replaces this screen rather than
                    // stacking a second chat; nothing happens when the card has no sales_id.
                    RouterManager.getInstance().openPeerChatActivity(sales_id, "chat")
                    finish()
                }

            }
        } else {
            val content = (it.content as TaoAppSaleCardMessage).content
            if (content != null) {
                val mResultBean =
                    Gson().fromJson(content, TaoAppSaleCardMessageBean::class.java)
                val sales_id = mResultBean.sales_id
                if (sales_id != null) {
                    saleCardClickEvent()
                    RouterManager.getInstance().openPeerChatActivity(sales_id, "chat")
                    finish()
                }
            }
        }
    }

}
