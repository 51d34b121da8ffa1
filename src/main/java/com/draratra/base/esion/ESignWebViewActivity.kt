/*
 * Hosts an e-signature and real-name flow in a WebView and closes itself when the page signals a
 * result through custom URL schemes. onCreate configures the WebView, cookies and the two clients,
 * then processExtraData loads the start URL from either the intent's data URI or its "url" extra.
 * myWebViewClient reads each navigation's scheme, authority and query to decide whether to load
 * it, hand it to an external app, or show a result toast and finish. Page file-chooser requests
 * are offered to WBH5FaceVerifySDK first; otherwise the callback is stored, recordVideo launches
 * capture, and onActivityResult delivers the result and clears the callback.
 */
package com.draratra.base.esion

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.draratra.base.BaseApplication
import com.draratra.base.R
import com.draratra.base.help.UserManager
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppTitleLayout

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import pub.devrel.easypermissions.EasyPermissions

class ESignWebViewActivity : AppCompatActivity() {
    private var mWebView: WebView? = null
    /**
     * Set by onShowFileChooser and held until onActivityResult answers it with the captured video
     * or an empty array, then reset to null.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri?>?>? = null
    /**
     * Set by the openFileChooser overloads when the SDK does not take the request; answered and
     * cleared in onActivityResult.
     */
    var uploadMessage: ValueCallback<Uri?>? = null
    /**
     * Shared by recordVideo's startActivityForResult and onActivityResult, so only capture results
     * reach the file-chooser branch.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    /**
     * Keeps the first "url" extra only; a later intent loads its new URL but does not replace
     * this, so a signCallback with viewFile set returns to the original page.
     */
    var curUrl: String? = null
    var viewFile = false
    val SCHEMA_REAL = "esign://demo/realBack"
    val SCHEMA_SIGN = "esign://demo/signBack"
    /**
     * Overwritten in onCreate from R.string.schema_back_sign, so this literal only applies before
     * onCreate runs.
     */
    var SCHEMA_BACK_SIGN = "taozhapp://esign/signBack"
    private val myWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
            //获取加载的资源
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            //证书错误时取消加载
            handler.cancel()
        }

        // Returning true means the activity dealt with the URL; returning false lets the WebView
        // load it itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val callUri = Uri.parse(url)
            Log.e("test", "要加载的地址:" + callUri.scheme + " " + url + " ")
            if (callUri.scheme == "http" || callUri.scheme == "https") {
                view.loadUrl(url)
                return true
            } else if (callUri.scheme == "js" || callUri.scheme == "jsbridge") {
                if (callUri.authority != null) {
                    if (callUri.authority == "signCallback") {
                        // When the activity was opened to view a file, a sign callback reloads the
                        // starting page instead of reporting a result and closing.
                        if (viewFile) {
                            curUrl?.let { view.loadUrl(it) }
                            return true
                        }
                        // Two result formats are accepted: a boolean signResult, or a tsignCode
                        // where only "0" counts as success, so tsignCode=0 gives 签署成功 and
                        // tsignCode=7 or a missing code gives 签署失败.
                        if (url.contains("signResult")) {
                            val signResult = callUri.getBooleanQueryParameter("signResult", false)
                            ToastUtil.showShortInCenter(this@ESignWebViewActivity, "签署结果：  signResult = $signResult")
                        } else {
                            val tsignCode = callUri.getQueryParameter("tsignCode")
                            val codeMsg = if ("0" == tsignCode) "签署成功" else "签署失败"
                            ToastUtil.showShortInCenter(this@ESignWebViewActivity, "签署结果： $codeMsg")
                        }
                        finish()
                    } else if (callUri.authority == "tsignRealBack") {
                        val verifycode = callUri.getQueryParameter("verifycode")
                        // A missing or false status leaves the activity open with no message; only
                        // status=true shows the toast and finishes.
                        val status = callUri.getBooleanQueryParameter("status", false)
                        if (status) {
                            Toast.makeText(
                                    this@ESignWebViewActivity, "认证成功",
                                    Toast.LENGTH_LONG
                            ).show()
                            finish()
                        }
                    }
                }
                return true
            } else if (url.startsWith(SCHEMA_REAL)) {
                // 实名回调
                val verifycode = callUri.getQueryParameter("verifycode")
                // The real-name prefix is matched against the whole URL string, so any query after
                // "realBack" still matches and status is read from it.
                val status = callUri.getBooleanQueryParameter("status", false)
                if (status) {
                    Toast.makeText(
                            this@ESignWebViewActivity, "认证成功",
                            Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
                return true
            } else if (url.startsWith(SCHEMA_SIGN)) {
                // 签署回调
                var toast: String
                // Same two result formats as the jsbridge sign callback, but shown as a long
                // toast; the activity finishes whatever the outcome.
                if (url.contains("signResult")) {
                    val signResult = callUri.getBooleanQueryParameter("signResult", false)
                    toast = "签署结果：  signResult = $signResult"
                } else {
                    val tsignCode = callUri.getQueryParameter("tsignCode")
                    val codeMsg = if ("0" == tsignCode) "签署成功" else "签署失败"
                    toast = "签署结果： $codeMsg"
                }
                Toast.makeText(this@ESignWebViewActivity, toast, Toast.LENGTH_LONG).show()
                finish()
                return true
            } else if (url.startsWith(SCHEMA_BACK_SIGN)) {
                // The back-to-app scheme carries no result and simply closes the page.
                finish()
                return true
            } else if (callUri.scheme == "alipays") {
                // Alipay links go to an external app; if starting it throws, the toast is shown,
                // the error is reported, and false lets the WebView try the URL itself.
                try {
                    val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(it)
                    return true
                } catch (e: Exception) {
                    ToastUtil.showShort("未检测到支付宝客户端，请安装后重试。")
                    BaseApplication.appViewModel.reportError("用户token-->" + UserManager.token + "---异常信息--->" + e, "esign", 1)
                    return false
                }
            }
            return false
        }
    }
    /**
     * Chrome client covering permission prompts, file choosers and titles for the loaded page.
     */
    private val h5FaceWebChromeClient: WebChromeClient = object : WebChromeClient() {
        @TargetApi(value = Build.VERSION_CODES.FROYO)
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            //return true可屏蔽DEMO页面点击按钮webView弹出的对话框
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult
        ): Boolean {
            //return true可屏蔽DEMO页面点击按钮webView弹出的对话框
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        // The non-cancelable dialog forces the user to either grant every requested resource or
        // deny the request.
        override fun onPermissionRequest(request: PermissionRequest) {
            val resources = request.resources
            AlertDialog.Builder(this@ESignWebViewActivity)
                    .setMessage(request.origin.toString() + " 请求使用相机或麦克风")
                    .setPositiveButton("允许") { _, _ -> request.grant(resources) }
                    .setNegativeButton("拒绝") { _, _ -> request.deny() }
                    .setCancelable(false)
                    .show()
            request.origin
        }

        // For Android  >= 5.0
        @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri?>?>,
                fileChooserParams: FileChooserParams
        ): Boolean {
            // The face-verify SDK gets the first chance at the chooser; when it reports the
            // request as handled, the stored callback and recordVideo are skipped.
            val isUsed = WBH5FaceVerifySDK.getInstance().recordVideoForApi21(
                    webView, filePathCallback,
                    this@ESignWebViewActivity, fileChooserParams
            )
            if (isUsed) {
                return true
            }
            // The callback is stored before capture starts so onActivityResult can answer it; true
            // is returned even when only a permission request is made, so the page waits for a
            // later answer.
            uploadMessageAboveL = filePathCallback
            recordVideo(this@ESignWebViewActivity)
            return true
        }

        // Unlike onShowFileChooser, these overloads never call recordVideo, so a request the SDK
        // does not take leaves uploadMessage waiting until some capture result arrives.
        fun openFileChooser(valueCallback: ValueCallback<Uri?>?, acceptType: String) {
            val isUsed = WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(
                    valueCallback,
                    acceptType, this@ESignWebViewActivity
            )
            if (isUsed) {
                return
            }
            uploadMessage = valueCallback
        }

        override fun openFileChooser(valueCallback: ValueCallback<Uri?>?, acceptType: String, capture: String?) {
            val isUsed = WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(
                    valueCallback,
                    acceptType, this@ESignWebViewActivity
            )
            if (isUsed) {
                return
            }
            uploadMessage = valueCallback
        }

        // Left empty so the title bar keeps the text passed in the "title" extra rather than the
        // page title.
        override fun onReceivedTitle(view: WebView, title: String) {
            // 不处理页面标题
        }
    }

    /**
     * Applied before the SDK's own setWebViewSettings call in onCreate, so the SDK's values win
     * where both set the same option.
     */
    private fun initSetting(webView: WebView) {
        val settings = webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // With no cache, every load goes to the network, so each visit fetches the current signing
        // state.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置开启 DOM storage API 功能
        settings.domStorageEnabled = true
        //设置允许 JS 弹窗
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        settings.setAppCachePath(this.application.cacheDir.absolutePath)
        // 8 * 1024 * 1024 = 8388608 bytes.
        settings.setAppCacheMaxSize((8 * 1024 * 1024).toLong()) // 8m

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = true
        }
        // https 页面不加载 http 资源
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    /**
     * Reads the current intent, so onNewIntent must call setIntent first for a new intent's URL to
     * be used.
     */
    private fun processExtraData() {
        val intent = intent
        val webUri = intent.data

        //webSchame流程
        if (webUri != null) {
            // The realnameUrl query value is URL-decoded before loading; a null or empty value
            // loads nothing, so the WebView keeps whatever page it already has.
            val urlStr = webUri.getQueryParameter("realnameUrl")
            if (urlStr == null || urlStr.isEmpty()) {
                return
            }
            try {
                mWebView?.loadUrl(URLDecoder.decode(urlStr, "utf-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        } else {
            //Intent Extra 中的 url
            val urlStr = intent.getStringExtra("url")

            /**
             * 作用：跳转支付宝支付
             */
            if (urlStr != null) {
                // If the external app starts, nothing is loaded in the WebView; if it fails,
                // control falls through and the same URL is loaded in the WebView.
                if (urlStr.startsWith("alipay") || urlStr.startsWith("alipays:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)))
                        return
                    } catch (e: Exception) {
                        ToastUtil.showShort("未检测到支付宝客户端，请安装后重试。")
                        BaseApplication.appViewModel.reportError("用户token-->" + UserManager.token + "---异常信息--->" + e, "esign", 1)
                    }
                }
                // Only the first URL is kept, so a later intent carrying a different URL leaves
                // curUrl pointing at the original page.
                if (curUrl == null) {
                    curUrl = urlStr
                }
                mWebView?.loadUrl(urlStr)
            }
            // Read only on the extra path; intents with a data URI leave viewFile at its previous
            // value.
            viewFile = intent.getBooleanExtra("view_file", false)
        }
    }

    /**
     * Result path for recordVideo's capture and for the SDK's own requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        /**
         * 此方法为人脸核身方法需将ActivityResult设置到此方法中进行处理
         * 当接收返回true表示为人脸核身接口的回调，false为正常处理ActivityResult流程
         */
        val receiveFlag = WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(
                requestCode, resultCode,
                intent
        )
        // When the SDK claims the result, the stored upload callbacks are left untouched.
        if (receiveFlag) {
            return
        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A capture result with no waiting callback is dropped.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return
            }
            // The result is null unless capture succeeded with data, e.g. RESULT_OK with an intent
            // gives its data URI, while a cancel or a null intent gives null.
            val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
            if (uploadMessageAboveL != null) {
                if (resultCode == RESULT_OK) {
                    if (result != null && uploadMessageAboveL != null) {
                        uploadMessageAboveL!!.onReceiveValue(arrayOf(result))
                    }
                } else {
                    if (uploadMessageAboveL != null) {
                        // Cancelling answers with an empty array so the page is told no file was
                        // chosen instead of waiting.
                        uploadMessageAboveL!!.onReceiveValue(arrayOf())
                    }
                }
                uploadMessageAboveL = null
            } else if (uploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessage?.onReceiveValue(result)
                } else {
                    // The single-uri callback receives Uri.EMPTY on cancel, and the callback is
                    // cleared on both branches so it is answered once.
                    uploadMessage?.onReceiveValue(Uri.EMPTY)
                }
                uploadMessage = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Reading the resource here lets the back-to-app scheme follow the app's string resources
        // before any URL is routed.
        SCHEMA_BACK_SIGN = resources.getString(R.string.schema_back_sign);

        val titleLayout = findViewById<TaoAppTitleLayout>(R.id.title_layout)
        mWebView = findViewById(R.id.webView)
        mWebView?.let {
            initSetting(it)
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of the page is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }
        CookieSyncManager.createInstance(this)
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= 21) {
            // Third-party cookies are allowed for this WebView on API 21 and later, where the
            // setting exists.
            cookieManager.setAcceptThirdPartyCookies(mWebView, true)
        }
        cookieManager.setAcceptCookie(true)

        // A "title" extra shows the title bar with that text; without one the bar is hidden.
        intent.getStringExtra("title")?.let {
            titleLayout.visibility = View.VISIBLE
            titleLayout.setTitleText(it)
        }?:run {
            titleLayout.visibility = View.GONE
        }

        // Clients and SDK settings are attached before processExtraData loads the first URL, so
        // the first page already runs under them.
        mWebView?.webViewClient = myWebViewClient
        mWebView?.webChromeClient = h5FaceWebChromeClient
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, applicationContext)
        processExtraData()
    }

    /**
     * Removing child views before destroy, inside a try, keeps a WebView teardown exception from
     * crashing the activity as it closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mWebView?.let {
                it.removeAllViews()
                it.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back walks the WebView history first and closes the activity only when no earlier page is
     * left.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView?.let {
                if (it.canGoBack()) {
                    it.goBack()
                } else {
                    finish()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * setIntent must come before processExtraData, which reads getIntent(), or the previous
     * intent's URL would be loaded again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        processExtraData()
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    /**
     * Every permission result, whatever its request code, is forwarded to the SDK's recordVideo.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        WBH5FaceVerifySDK.getInstance().recordVideo(this)
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        mWebView?.stopLoading()
    }

    /**
     * Capture runs only when the camera permission is already held; otherwise the permission is
     * requested with code 0 and capture is not retried from here, so the stored callback keeps
     * waiting.
     */
    fun recordVideo(activity: Activity) {
        if (EasyPermissions.hasPermissions(activity, android.Manifest.permission.CAMERA)) {
            try {
                val i = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // A quality value of 1 asks the camera app for high-quality video.
                i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.putExtra("android.intent.extras.CAMERA_FACING", 1)
                activity.startActivityForResult(i, FILE_CHOOSER_RESULT_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            EasyPermissions.requestPermissions(
                    activity,
                    "请同意使用相机功能", 0, android.Manifest.permission.CAMERA
            )
        }
    }

    companion object {
        /**
         * Starts the page with the "url" and "title" extras read by processExtraData and onCreate;
         * the "view_file" flag is not set here, so it stays false.
         */
        fun launch(context: Context, url: String, title: String) {
            val intent = Intent(context, ESignWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

}
