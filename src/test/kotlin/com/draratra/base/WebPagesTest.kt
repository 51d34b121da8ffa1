/*
 * Covers two web screens: WebViewActivity, reached through RouterManager, and
 * ESignWebViewActivity, started by its launch helper from a plain activity. Each test replays the
 * started intent into a real activity and then works through the shadow WebView. lastLoadedUrl
 * shows what was loaded. The web view client and the chrome client the activity installed are
 * called directly, standing in for the page following a link, opening a file picker or reporting a
 * result. Reports the screen sends to the backend are read from the test server after settle().
 */
package com.draratra.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.help.router.RouterManager
import com.draratra.base.web.WebViewActivity
import com.draratra.base.widgets.TaoAppTitleLayout
import host.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // The value is discarded, so the read is there only for what obtaining the server does,
        // before any test body runs.
        Backend.server
    }

    @Test
    fun routerOpensThePageWithItsTitle() {   // J65
        val url = Backend.server.url() + "h5/guide.html"
        RouterManager.getInstance().openWebViewActivity(url, "交易指南")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val title = page.findViewById<TaoAppTitleLayout>(R.id.title_layout)
        assertTrue(title.isShown)
        assertEquals("交易指南", title.titleTextView.text.toString())
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // a link inside the page opens in the same view; back goes to the previous page, then closes
        val next = Backend.server.url() + "h5/anxin.html"
        // Calls the activity's client the way the engine would for a link tapped inside the page;
        // the page must load it in this same view.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
        assertEquals(next, shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory(url)   // the pages the engine has shown
        shadowOf(web).pushEntryToHistory(next)
        // With two entries and the second one current, the first back press steps to the first
        // page and keeps the screen. The second press finds nothing behind and closes it.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutTitleTheTitleBarIsHidden() {   // J65
        // A null title is accepted and hides the whole title bar instead of showing an empty one.
        RouterManager.getInstance().openWebViewActivity(Backend.server.url() + "h5/newbie.html", null)
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertFalse(page.findViewById<TaoAppTitleLayout>(R.id.title_layout).isShown)
    }

    @Test
    fun eSignPageAsksForTheCameraOnlyWithoutIt() {   // J66
        val url = Backend.server.url() + "h5/esign.html"
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Started from an activity, so the intent is read from that activity's shadow.
        ESignWebViewActivity.launch(caller, url, "实名认证")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ESignWebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ESignWebViewActivity::class.java, intent).setup().get()
        assertEquals("实名认证", page.findViewById<TaoAppTitleLayout>(R.id.title_layout).titleTextView.text.toString())
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // the page's video input: with the camera granted the recorder starts, no permission is asked
        val chrome = shadowOf(web).webChromeClient
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The callback does nothing, because only what the activity starts or requests is checked,
        // not the chosen file.
        chrome.onShowFileChooser(web, ValueCallback<Array<Uri?>?> { }, videoInput)
        assertNull(shadowOf(page).lastRequestedPermission)
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(page).nextStartedActivityForResult.intent.action)

        // without it, the camera permission is requested and nothing starts
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        chrome.onShowFileChooser(web, ValueCallback<Array<Uri?>?> { }, videoInput)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(page).lastRequestedPermission.requestedPermissions.toList())
        assertNotEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(page).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun eSignResultsCloseThePageAndFailuresAreReported() {   // J66
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ESignWebViewActivity.launch(caller, Backend.server.url() + "h5/esign.html", "签署合同")
        val page = Robolectric.buildActivity(ESignWebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient

        // no Alipay app to hand the payment link to: a toast, and the failure goes to the backend
        shadowOf(app).checkActivities(true)
        // The report count before the link, so only the reports this step adds are examined.
        val before = Backend.server.reports().size
        // Returns false, leaving the link to the web view itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"))
        assertEquals("未检测到支付宝客户端，请安装后重试。", ShadowToast.getTextOfLatestToast())
        settle()
        // single() requires exactly one new report from the failed hand-off.
        val report = Backend.server.reports().drop(before).single()
        assertEquals("esign", report.get("type").asString)
        assertEquals("1", report.get("code").asString)
        assertFalse(page.isFinishing)

        // the real-name callback with status=true: "认证成功" and the page closes
        assertTrue(client.shouldOverrideUrlLoading(web, "esign://demo/realBack?verifycode=1&status=true"))
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    /**
     * File chooser parameters like those a video input with capture switched on would pass: one
     * file, any video type, no title and no file name hint.
     */
    private val videoInput = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("video/*")
        override fun isCaptureEnabled() = true
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    /**
     * Each round advances the main looper 100 ms of virtual time and sleeps 50 ms of real time: 20
     * rounds give 2 s virtual and 1 s real.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
