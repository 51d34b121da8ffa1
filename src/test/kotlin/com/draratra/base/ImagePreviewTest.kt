/*
 * Drives the image preview end to end under Robolectric. A plain activity asks CustomImagePreview
 * to start, and the intent it started is replayed into a real CustomImagePreviewActivity. The test
 * then works its pager, indicator and save button. Saving finishes off the main thread, so each
 * tap is followed by settle() before the result is read from the toast record and from the
 * MediaStore images table. The second test answers the permission library's BridgeActivity by
 * hand, because that screen stands between the save tap and the system dialog.
 */
package com.draratra.base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.draratra.base.activity.CustomImagePreviewActivity
import com.draratra.base.image.CustomImagePreview
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.RequestManager
import host.Backend
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImagePreviewTest {

    /**
     * A getter, so every use reads the application Robolectric built for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Two image addresses on the test backend, rebuilt on each read from the server's current URL.
     */
    private val images get() = listOf(Backend.server.url() + "img/a.png", Backend.server.url() + "img/b.png")

    @Before
    fun backend() {
        // The value is discarded, so the read is there only for what obtaining the server does,
        // before any test body runs.
        Backend.server
        shadowOf(app).checkActivities(true)   // a screen missing from the manifest fails to start
    }

    @Test
    fun previewShowsTheImagesAndSavesTheOneOnScreen() {   // J67
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setIndex is zero-based: index 1 opens the second of the two images, which the indicator
        // shows as 2/2.
        CustomImagePreview.getInstance().setContext(caller).setImageList(images).setIndex(1).setShowSavePic(true).start()
        val screen = Robolectric.buildActivity(CustomImagePreviewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val indicator = screen.findViewById<TextView>(R.id.tv_pager_indicator)
        assertEquals("2/2", indicator.text.toString())
        // Moving the pager by hand updates the indicator at once, with no looper idling in
        // between.
        screen.findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        assertEquals("1/2", indicator.text.toString())

        tap(screen.findViewById<TextView>(R.id.tv_save_pic))
        settle()
        assertTrue(ShadowToast.showedToast("图片已保存到相册"))
        // single() fails unless exactly one image row exists, so saving twice fails as well as not
        // saving.
        val saved = File(savedFiles().single())
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), saved.readBytes().take(2))   // a JPEG
    }

    @Test
    fun withoutStoragePermissionNothingIsSaved() {   // J67
        // AndPermission runs one request at a time on a thread of its own, which a request another test left unanswered holds
        ReflectionHelpers.setStaticField(RequestManager::class.java, "sManager", null)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomImagePreview.getInstance().setContext(caller).setImage(images[0]).setShowSavePic(true).start()
        val screen = Robolectric.buildActivity(CustomImagePreviewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertFalse(screen.findViewById<TextView>(R.id.tv_pager_indicator).isShown)   // one image: no indicator
        tap(screen.findViewById<TextView>(R.id.tv_save_pic))
        settle()
        // the library's permission screen (started: it is in the manifest) asks the system for storage; the user says no
        shadowOf(app).checkActivities(false)   // the system's permission dialog is not in this app
        // Drains the preview screen's started intents up to the bridge one; if none targets
        // BridgeActivity, the sequence ends on null and first() fails.
        val bridge = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == BridgeActivity::class.java.name }
        val ask = Robolectric.buildActivity(BridgeActivity::class.java, bridge).setup().get()
        val request = shadowOf(ask).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        settle()
        assertTrue(ask.isFinishing)
        assertEquals(emptyList<String>(), savedFiles())
        assertFalse(ShadowToast.showedToast("图片已保存到相册"))
    }

    /**
     * Reads the DATA column of every images row, in cursor order. An empty table gives an empty
     * list, and a null cursor fails through !!.
     */
    private fun savedFiles() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
        .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    /**
     * Each round advances the main looper 100 ms of virtual time and sleeps 50 ms of real time so
     * worker threads can post back: 30 rounds give 3 s virtual and 1.5 s real.
     */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
