/*
 * Shows a bottom popup with five tab buttons above a WebView, and each tab loads an H5 page built
 * from the game id and one entry of the id list. Tab i uses list position i: rule 0, check 1,
 * exchange 2, treaty 3 and complete 4. A tap calls changeButton with true for the tapped tab and
 * false for the other four, then loads that tab's URL. Call with() before the popup is created,
 * because onCreate reads the fields right away to load the first page.
 */
package com.draratra.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppBaseUrlUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener

class BottomIssuesDialog(context: Context) : BottomPopupView(context) {

    /**
     * Falls back to "0" in every URL if with() is never called.
     */
    private var mGameId: String = "0"
    /**
     * The default list is empty, so onCreate fails on mIdList[0] with IndexOutOfBoundsException. A
     * list shorter than five entries fails only when a tab whose position it lacks is tapped.
     */
    private var mIdList: MutableList<Int> = mutableListOf()

    /**
     * The layout must contain every view id that onCreate looks up below.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_issues_layout

    @SuppressLint("CutPasteId")
    override fun onCreate() {
        super.onCreate()
        val webView = findViewById<WebView>(R.id.dialog_webView)

        val clRule = findViewById<ConstraintLayout>(R.id.cl_rule)
        val clCheck = findViewById<ConstraintLayout>(R.id.cl_check)
        val clExchange = findViewById<ConstraintLayout>(R.id.cl_exchange)
        val clTreaty = findViewById<ConstraintLayout>(R.id.cl_treaty)
        val clComplete = findViewById<ConstraintLayout>(R.id.cl_complete)

        val tvRule = findViewById<TextView>(R.id.tv_rule)
        val tvCheck = findViewById<TextView>(R.id.tv_check)
        val tvExchange = findViewById<TextView>(R.id.tv_exchange)
        val tvTreaty = findViewById<TextView>(R.id.tv_treaty)
        val tvComplete = findViewById<TextView>(R.id.tv_complete)

        // Selects the rule tab at start, matching the index 0 page loaded at the end of onCreate.
        changeButton(clRule, tvRule, true)

        clRule.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                changeButton(clRule, tvRule, true)
                changeButton(clCheck, tvCheck, false)
                changeButton(clExchange, tvExchange, false)
                changeButton(clTreaty, tvTreaty, false)
                changeButton(clComplete, tvComplete, false)

                // With gameId "12" and mIdList[0] = 3, this gives baseH5Url +
                // "/protocolprocess?game_id=12&id=3&navbar_isHide=true". The values are inserted
                // without URL encoding.
                val url = "${TaoAppBaseUrlUtils.baseH5Url}/protocolprocess?game_id=${mGameId}&id=${mIdList[0]}&navbar_isHide=true"
                webView.loadUrl(url)
            }
        })

        clCheck.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                changeButton(clRule, tvRule, false)
                changeButton(clCheck, tvCheck, true)
                changeButton(clExchange, tvExchange, false)
                changeButton(clTreaty, tvTreaty, false)
                changeButton(clComplete, tvComplete, false)

                val url = "${TaoAppBaseUrlUtils.baseH5Url}/protocolprocess?game_id=${mGameId}&id=${mIdList[1]}&navbar_isHide=true"
                webView.loadUrl(url)
            }
        })

        clExchange.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                changeButton(clRule, tvRule, false)
                changeButton(clCheck, tvCheck, false)
                changeButton(clExchange, tvExchange, true)
                changeButton(clTreaty, tvTreaty, false)
                changeButton(clComplete, tvComplete, false)

                val url = "${TaoAppBaseUrlUtils.baseH5Url}/protocolprocess?game_id=${mGameId}&id=${mIdList[2]}&navbar_isHide=true"
                webView.loadUrl(url)
            }
        })

        clTreaty.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                changeButton(clRule, tvRule, false)
                changeButton(clCheck, tvCheck, false)
                changeButton(clExchange, tvExchange, false)
                changeButton(clTreaty, tvTreaty, true)
                changeButton(clComplete, tvComplete, false)

                val url = "${TaoAppBaseUrlUtils.baseH5Url}/protocolprocess?game_id=${mGameId}&id=${mIdList[3]}&navbar_isHide=true"
                webView.loadUrl(url)
            }
        })

        clComplete.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                changeButton(clRule, tvRule, false)
                changeButton(clCheck, tvCheck, false)
                changeButton(clExchange, tvExchange, false)
                changeButton(clTreaty, tvTreaty, false)
                changeButton(clComplete, tvComplete, true)

                val url = "${TaoAppBaseUrlUtils.baseH5Url}/protocolprocess?game_id=${mGameId}&id=${mIdList[4]}&navbar_isHide=true"
                webView.loadUrl(url)
            }
        })

        //初始化webview
        val webSettings = webView.settings
        // These settings are applied before the first loadUrl at the end of onCreate. Tab taps can
        // only happen after onCreate returns, so every load uses them.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Remote content debugging turns on only when the app is built with the debuggable flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置webview 调试模式，默认为 false
            WebView.setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }
        // Sets up the cookie sync singleton that older platform versions require before
        // CookieManager is used.
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets pages in this WebView set and read cookies from other domains, which is needed
            // on Lollipop and later.
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }
        cookieManager.setAcceptCookie(true)
        // Installs a default client so links open inside this WebView rather than in an external
        // browser.
        webView.webViewClient = object : WebViewClient() {}

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Loads the same page as the rule tab, so it must agree with the tab selected at the start
        // of onCreate.
        val url = "${TaoAppBaseUrlUtils.baseH5Url}/protocolprocess?game_id=${mGameId}&id=${mIdList[0]}&navbar_isHide=true"
        webView.loadUrl(url)
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change the URLs
     * built on later taps. Returns this so it can be chained with the popup's builder calls.
     */
    fun with(gameId:String,idList: MutableList<Int>):BottomIssuesDialog{
        this.mGameId = gameId
        this.mIdList = idList
        return this
    }
}
