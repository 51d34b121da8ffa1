/*
 * Checks registerForRequestPermissionResult on a plain ComponentActivity: the single-callback form
 * gets a Boolean, the three-callback form calls onGranted, onDenied or onShowRequestRationale. The
 * denied and rationale callbacks run with a receiver that is stored in scope, which the tests cast
 * to AppSettingsScope or PermissionScope to ask again. answer() stands in for the system dialog by
 * sending back the result intent the framework uses, so a launch followed by answer() runs one
 * full request.
 */
package com.dylanc.longan.activityresult

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import com.dylanc.longan.topActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestPermissionTest {
    /**
     * The activity is only created here, because launchers must be registered before it is
     * started.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val activity = controller.get()
    private val app = shadowOf(activity.application)
    private val events = mutableListOf<String>()
    /**
     * Holds the receiver the denied or rationale callback ran with, so a test can go on from it.
     */
    private var scope: Any? = null
    private val plain = activity.registerForRequestPermissionResult { events += "plain $it" }
    private val launcher = activity.registerForRequestPermissionResult(
        onGranted = { events += "granted" },
        onDenied = { events += "denied"; scope = this },
        onShowRequestRationale = { events += "rationale"; scope = this },
    ).also { controller.start().resume() }

    /** Answers the pending system permission dialog the way the framework does. */
    private fun answer(result: Int) {
        // Takes the pending permission request the launcher started.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        // Runs the posted result so the launcher's callback fires before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedRunsOnGranted() {   // J81
        // topActivity follows the activity that was just resumed.
        assertSame(activity, topActivity)
        app.grantPermissions(CAMERA)
        launcher.launch(CAMERA)
        // With the permission already held, both launchers answer without a dialog; the plain one
        // receives true.
        plain.launch(CAMERA)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("granted", "plain true"), events)
    }

    @Test
    fun rationaleLetsTheUserBeAskedAgain() {
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        launcher.launch(CAMERA)
        answer(PackageManager.PERMISSION_DENIED)
        // The rationale flag makes a denial go to onShowRequestRationale rather than onDenied.
        assertEquals(listOf("rationale"), events)
        (scope as PermissionScope).requestPermissionAgain()
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf("rationale", "granted"), events)
    }

    @Test
    fun deniedOffersAppSettingsThenAsksAgain() {
        launcher.launch(CAMERA)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("denied"), events)
        (scope as AppSettingsScope).launchAppSettings()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals(Uri.parse("package:" + activity.packageName), settings.intent.data)
        app.grantPermissions(CAMERA)   // granted in settings
        // The result code is RESULT_CANCELED, yet "granted" follows, so the outcome depends on the
        // permission now held rather than on that code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("denied", "granted"), events)
    }
}
