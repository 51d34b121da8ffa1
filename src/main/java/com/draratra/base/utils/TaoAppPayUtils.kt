/*
 * Starts the two payment routes: a WeChat mini program launch carrying order data, and an Alipay
 * payment. gotoWxMini serialises the user token, order and channel into JSON, appends it to the
 * mini program path and sends the launch request when WeChat is installed. startAliPay runs the
 * blocking Alipay call on a new thread and posts the result map to a shared Handler as message 1.
 */
package com.draratra.base.utils

import com.google.gson.Gson

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.draratra.base.R
import com.draratra.base.bean.TaoAppMiniParamsBean
import com.draratra.base.help.UserManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object TaoAppPayUtils {
    /**
     * Created once, when the object is first used, and bound to the looper of that thread.
     */
    private val mHandler = Handler()

    fun gotoWxMini(activity: Activity?, miniId: String?, path: String?, orderNo: String, is_protection_type: String, payOrderType: Int) {
        val off = Gson()
        val miniParamsBean = TaoAppMiniParamsBean(UserManager.getToken(), orderNo, TaoAppUtil.getWalleChannel(),
                TaoAppConfigUtils().getConfigValue("productType") as String, is_protection_type, payOrderType)
        val jsonTxt: String = off.toJson(miniParamsBean)
        var path = path
        // For example, path "pages/pay" becomes "pages/pay?oldInfo={...}" with the serialised
        // TaoAppMiniParamsBean as the value, unencoded.
        path = "$path?oldInfo=$jsonTxt"
        val API = WXAPIFactory.createWXAPI(activity, activity?.resources?.getString(R.string.wechat_key))
        // 判断是否安装微信App
        if (API.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = miniId // 填小程序原始id
            if (!TextUtils.isEmpty(path)) {
                req.path = path // 拉起小程序页面的可带参路径
            }
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //打开指定版本
            API.sendReq(req)
        } else {
            if (activity != null) ToastUtil.showShortInCenter(activity, "微信未安装")
        }
    }


    fun startAliPay(activity: Activity, orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the payment finishes, which is why it runs on the separate thread
            // started below.
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
