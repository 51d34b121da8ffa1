// Stand-in for Tencent Cloud's H5 face-verification helper WBH5FaceVerifySDK (a vendor SDK class not
// served by any registry): face verification is not available here, so no file-chooser or
// activity-result request is claimed by it (each answers false) and the page's own handling runs.
package com.draratra.base.esion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class WBH5FaceVerifySDK private constructor() {

    /** Settings the verification page needs: scripts, DOM storage and inline media playback. */
    fun setWebViewSettings(webView: WebView?, context: Context) {
        webView?.settings?.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * Tencent's SDK answers true for its verification page's video request and records the video
     * itself; this stub never takes the request.
     */
    fun recordVideoForApi21(webView: WebView, filePathCallback: ValueCallback<Array<Uri?>?>, activity: Activity,
                            fileChooserParams: WebChromeClient.FileChooserParams): Boolean = false

    fun recordVideoForApiBelow21(uploadMsg: ValueCallback<Uri?>?, acceptType: String, activity: Activity): Boolean = false

    fun receiveH5FaceVerifyResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /** Starts a pending verification recording; none is ever pending here. */
    fun recordVideo(activity: Activity) {
    }

    companion object {
        private val instance = WBH5FaceVerifySDK()

        @JvmStatic
        fun getInstance(): WBH5FaceVerifySDK = instance
    }
}
