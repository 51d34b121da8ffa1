package common.widget.dialog.web

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

/**
 * QQ sign-in page in a WebView dialog. When the page redirects to a url carrying access_token
 * (in its query or fragment), onResult gets (true, "qq", those parameters, the page cookies, null)
 * and the dialog closes; a failed page load gives (false, "qq", null, null, the error). The
 * refresh button calls onRefresh, which is expected to fetch a new url and call loadUrl again.
 */
class QQLoginWebDialog(
    activity: Activity,
    private val onResult: (Boolean, String?, Map<String, String>?, String?, String?) -> Unit,
    private val onRefresh: () -> Unit
) : Dialog(activity) {

    private val webView = WebView(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val bar = LinearLayout(context)
        bar.gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * density).toInt()
        bar.setPadding(pad, pad, pad, pad)
        val title = TextView(context)
        title.text = "QQ登录"
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val refresh = TextView(context)
        refresh.text = "刷新"
        refresh.setPadding(pad, 0, pad, 0)
        refresh.setOnClickListener { onRefresh() }
        bar.addView(refresh)
        val close = TextView(context)
        close.text = "关闭"
        close.setOnClickListener { dismiss() }
        bar.addView(close)
        root.addView(bar)
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (480 * density).toInt()))
        setContentView(root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false
                val params = tokenParams(url)
                if (params != null) {
                    val cookies = CookieManager.getInstance().getCookie(url)
                    dismiss()
                    onResult(true, "qq", params, cookies, null)
                    return true
                }
                // Schemes that would open the QQ app are not followed.
                val scheme = Uri.parse(url).scheme
                return scheme != "http" && scheme != "https"
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    onResult(false, "qq", null, null, error?.description?.toString())
                }
            }
        }
    }

    fun loadUrl(url: String?) {
        url?.let { webView.loadUrl(it) }
    }

    /** The name=value pairs of the url's query and fragment, or null when there is no access_token. */
    private fun tokenParams(url: String): Map<String, String>? {
        if (!url.contains("access_token=")) return null
        val uri = Uri.parse(url)
        val map = HashMap<String, String>()
        listOf(uri.encodedQuery, uri.encodedFragment).forEach { part ->
            part?.split("&")?.forEach {
                val i = it.indexOf('=')
                if (i > 0) map[Uri.decode(it.substring(0, i))] = Uri.decode(it.substring(i + 1))
            }
        }
        return map
    }
}
