/*
 * Exercises the in-app update flow through the main screen. The installed version name is set on
 * the package manager, the home tab asks the test backend for the latest version, and a dialog
 * offers it when the backend's version is newer. Tapping update downloads the package on a worker
 * thread. It then either hands the file to the installer with a view intent or, without install
 * permission, keeps the file's path in CacheManager and sends the user to the setting. The next
 * main-screen start installs the kept file. latest rereads the backend's version record on every
 * use.
 */
package com.draratra.base.dialog

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.R
import com.draratra.base.help.CacheManager
import host.Backend
import host.tap
import host.views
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val latest get() = Backend.server.state().getAsJsonObject("version")

    @Before
    fun backend() {
        Backend.server
        // each test has new app folders, but FileProvider keeps the roots it found first in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun newerVersionIsOfferedDownloadedFromTheBackendAndInstalled() {   // J7
        installed("0.9.0")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()   // the home tab asked versionData
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog shows the version with a V in front and the backend's upgrade notes, and
        // showing it records that version in CacheManager.
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("V" + latest["version"].asString, latest["upgrade_content"].asString)))
        assertEquals(latest["version"].asString, CacheManager.getLastUpdateVersion())

        tap(dialog.findViewById<View>(R.id.tv_update))
        // Settles again only while the dialog is still up: at most 30 × 20 rounds, which is 60 s
        // of virtual and 30 s of real time.
        repeat(30) { if (dialog.isShowing) settle() }   // the download runs on its own thread
        assertFalse(dialog.isShowing)
        // Other activities may have been started first; the queue is drained up to the first view
        // intent.
        val install = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The grant flag lets the receiving installer read the URI carried in the intent's data.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Looks in the external cache folder first, then the internal one, and takes the first
        // that holds the file named after the version.
        val apk = listOfNotNull(app.externalCacheDir, app.cacheDir)
            .map { File(it, "com.draratra.account/tao_${latest["version"].asString}.apk") }.first { it.exists() }
        assertEquals(apk.name, install.data!!.lastPathSegment)
        ZipFile(apk).use { zip ->   // the package the backend served for that version
            assertEquals(latest["version"].asString, zip.getInputStream(zip.getEntry("version.txt")).readBytes().decodeToString())
        }
        assertEquals("", CacheManager.getUpdateApkFilePath())   // handed to the installer
    }

    @Test
    fun withoutInstallPermissionTheUserIsSentToTheSettingAndTheNextStartInstalls() {   // J7
        installed("0.10.0")   // older than 1.0.0, compared part by part
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_update))
        settle()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(texts(ask.window!!.decorView).contains("安装应用需要打开安装未知来源应用权限，请去设置中开启权限"))
        assertTrue(CacheManager.getUpdateApkFilePath()!!.endsWith(".apk"))   // kept for the next start
        // The confirm button is found by its visible text among the dialog's text views.
        tap(views(ask.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确认" })
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).nextStartedActivity.action)

        // allowed there: the next start's home tab installs the kept package, and asks no more
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // A second main screen stands for the next app start; it installs from the path still kept
        // in CacheManager.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val install = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("", CacheManager.getUpdateApkFilePath())
        // Fails if any still-showing dialog contains the new-version text, so the second start
        // must not offer the update again.
        assertFalse(ShadowDialog.getShownDialogs().any { d -> d.isShowing && "发现新版本" in texts(d.window!!.decorView) })
    }

    @Test
    fun equalVersionShowsNothing() {   // J7
        // No installed() call here. The build's own version name must already equal the backend's,
        // and this checks it first so the test cannot pass on a mismatch.
        assertEquals(latest["version"].asString, app.packageManager.getPackageInfo(app.packageName, 0).versionName)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertTrue(ShadowDialog.getShownDialogs().none { d -> d.isShowing && "发现新版本" in texts(d.window!!.decorView) })
    }

    /** The version of the app installed on this device. */
    private fun installed(version: String) {
        // Writes the name into the package manager's own record, so later getPackageInfo calls
        // report it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    /**
     * Each round advances the main looper 100 ms of virtual time and sleeps 50 ms of real time: 20
     * rounds give 2 s virtual and 1 s real.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Text of every shown text view among those views(v) yields. Hidden ones are dropped, so a
     * dismissed dialog's text does not count.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
