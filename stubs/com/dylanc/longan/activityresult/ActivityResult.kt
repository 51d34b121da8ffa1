// Stand-in for Longan's activityresult helpers (com.dylanc.longan, not served by any registry): the
// pieces the in-source RequestPermission.kt builds on.
package com.dylanc.longan.activityresult

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.dylanc.longan.trackActivities

/** Lets an onDenied block open the app's system settings page. */
class AppSettingsScope(val launchAppSettings: () -> Unit)

/** Lets a rationale block ask for the permission again. */
class PermissionScope(val requestPermissionAgain: () -> Unit)

/** Opens this app's details page in system settings; the callback runs when the user comes back. */
fun ActivityResultCaller.registerForLaunchAppSettingsResult(callback: ActivityResultCallback<Unit>)
        : ActivityResultLauncher<Unit> {
    trackActivities()
    return registerForActivityResult(object : ActivityResultContract<Unit, Unit>() {
        override fun createIntent(context: Context, input: Unit) = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }, callback)
}

/** Requests one permission; the output is the permission with whether it was granted. */
class RequestPermissionContract : ActivityResultContract<String, Pair<String, Boolean>>() {
    private val contract = ActivityResultContracts.RequestPermission()
    private var permission = ""

    override fun createIntent(context: Context, input: String): Intent {
        permission = input
        return contract.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        (intent?.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
            ?.firstOrNull() ?: permission) to contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String) =
        contract.getSynchronousResult(context, input)?.let { SynchronousResult(input to it.value) }
}
