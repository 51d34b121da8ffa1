/*
 * Shows a fixed 300x300dp centred dialog whose WebView loads the bundled Auth.html with JavaScript
 * enabled and caching turned off. The page talks back through a JsBridge object registered as
 * "jsBridge". It can ask the dialog to close, or send a comma-separated result. The result is
 * split into two strings and passed to SuccessCallBackListener on the UI thread, and then the
 * dialog is dismissed.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.draratra.base.R
import com.draratra.base.utils.TaoAppScreenUtil

/**
 * The listener is passed in through the constructor and kept in mListener, so every instance has a
 * callback from the start.
 */
class TaoAppCaptChatDialog(activity: Activity,listener: SuccessCallBackListener) : TaoBaseDialog(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_capt_chat_layout
    }

    private var mListener: SuccessCallBackListener? = null

    init {
        mListener = listener
    }

    override fun initDialog(view: View) {
        if (activity != null) {
            if (dialog != null) {
                dialog!!.setSize(
                    TaoAppScreenUtil.dp2px(activity as Activity, 300f),
                    TaoAppScreenUtil.dp2px(activity as Activity, 300f)
                )
                dialog!!.setGravity(Gravity.CENTER)
            }
        }

        val webView: WebView = view.findViewById(R.id.webView)
        val webSetting = webView.settings
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.javaScriptEnabled = true
        val webClient: WebViewClient = object : WebViewClient() {
            // Every navigation is loaded inside this same WebView instead of handing it to another
            // app, and returning true stops the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        }

        webView.webViewClient = webClient
        // The page reaches these methods as window.jsBridge.closeAuthHandler() and
        // window.jsBridge.getData(...).
        webView.addJavascriptInterface(JsBridge(), "jsBridge")
        webView.loadUrl("file:///android_asset/Auth.html")
    }


    interface SuccessCallBackListener {
        fun callBack(randStr: String,ticket:String)
    }


    internal inner class JsBridge {

        @JavascriptInterface
        fun closeAuthHandler() {
            dismiss()
        }

        /**
         * This expects "randStr,ticket". With "abc,xyz", randStr is "abc" and ticket is "xyz". A
         * string with no comma makes it[1] throw, which is caught, so no callback runs and the
         * dialog stays open.
         */
        @JavascriptInterface
        fun getData(data: String) {
            if(data.isNotEmpty()){
               data.split( ",").let {
                   try {
                       val randStr = it[0]
                       val ticket = it[1]
                       // JavascriptInterface methods run on a WebView background thread, so the
                       // callback and dismiss are posted to the UI thread.
                       activity?.runOnUiThread {
                           mListener?.callBack(randStr, ticket)
                           dismiss()
                       }
                   }catch (e:Exception){
                       e.printStackTrace()
                   }
               }
            }

        }
    }


}
