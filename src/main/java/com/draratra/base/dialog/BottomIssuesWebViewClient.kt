/*
 * Keeps every link tap inside the same WebView by loading the URL there and reporting it handled.
 */
package com.draratra.base.dialog

import android.webkit.WebView
import android.webkit.WebViewClient

class BottomIssuesWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && view != null) {
            view.loadUrl(url)
        }
        return true
    }
}
