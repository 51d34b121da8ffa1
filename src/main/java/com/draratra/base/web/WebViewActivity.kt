/*
 * Shows a web page in a WebView with an optional title bar, driven by the "url" and "title" intent
 * extras that launch sets. onCreate wires up the view, cookie policy, settings, download handling
 * and a JavaScript bridge, and only then loads the URL. The system back key, the title bar's left
 * button and page script all route through back. back steps through the WebView's history and
 * finishes the activity only when no history remains.
 */
package com.draratra.base.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.widgets.TaoAppTitleLayout

@Route(path = "/ModuleBase/com.draratra.base.web.WebViewActivity")
class WebViewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; until then back returns without doing anything.
     */
    private var webView: WebView? = null

    private fun back() {
        val webView = webView ?: return
        try {
            // JavascriptInterface methods run off the main thread, so the history check and
            // navigation are posted to the UI thread before touching the WebView.
            runOnUiThread {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the download URL to an external app that handles ACTION_VIEW for browsable links,
     * instead of downloading inside the WebView.
     */
    private fun downloadByBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        val contentUrl = Uri.parse(url)
        intent.data = contentUrl
        startActivity(intent)
    }

    private fun initSetting() {
        webView?.run {
            settings?.run {
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                domStorageEnabled = true
                setAppCacheEnabled(true)
                allowFileAccess = true
                setAppCacheMaxSize(8 * 1024 * 1024)
                javaScriptCanOpenWindowsAutomatically = true
                setAppCachePath(application.cacheDir.absolutePath)
                databaseEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setSafeBrowsingEnabled(true)
                }
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
        webView?.run {
            // Every link the page navigates to is loaded in this same WebView rather than in
            // another app; a null url is left to the default handling.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.run { view?.loadUrl(url) }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val titleLayout = findViewById<TaoAppTitleLayout>(R.id.title_layout)
        webView = findViewById(R.id.webView)
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.javaScriptCanOpenWindowsAutomatically = true
        webView!!.setDownloadListener { url, _, _, _, _ ->
            url?.run {
                downloadByBrowser(this)
            }
        }
        val cookieManager: CookieManager = CookieManager.getInstance()
        // On API 21 and above, third-party cookie acceptance is set for this WebView only; on
        // older versions only global cookie acceptance is turned on.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        } else {
            cookieManager.setAcceptCookie(true)
        }
        CookieManager.setAcceptFileSchemeCookies(true)
        // Writes the current cookie state to persistent storage right away instead of waiting for
        // the periodic sync.
        CookieManager.getInstance().flush()
        initSetting()
        // Page script can call jsBridge.goBack() to get the same back behaviour as the back key.
        webView?.addJavascriptInterface(JsBridge(), "jsBridge")
        // run returns Unit here, so the GONE branch after ?: runs only when the title extra is
        // missing; launch always supplies one, so the bar is shown on that path.
        intent.getStringExtra("title")?.run {
            titleLayout.visibility = View.VISIBLE
            titleLayout.setTitleText(this)
        } ?: titleLayout.run {
            visibility = View.GONE
        }
        // If no url extra is present, nothing is loaded.
        intent.getStringExtra("url")?.run {
            webView?.loadUrl(this)
        }
        titleLayout.setLeftOnclick(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                back()
            }
        })
    }

    inner class JsBridge {
        @JavascriptInterface
        fun goBack() {
            back()
        }
    }

    companion object {
        /**
         * Puts both values in as the extras onCreate reads; because title is non-null here, the
         * title bar is always visible.
         */
        fun launch(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
