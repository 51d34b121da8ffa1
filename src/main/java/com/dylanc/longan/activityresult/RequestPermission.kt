/*
 * Wraps single-permission requests in activity-result launchers. The three-callback variant
 * remembers the last requested permission, so a rationale retry or a return from app settings can
 * launch the same request again. The other variant just forwards the plain boolean result.
 */
package com.dylanc.longan.activityresult

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.core.app.ActivityCompat
import com.dylanc.longan.topActivity

/**
 * 请求单个权限。未授予且需要说明理由时回调 onShowRequestRationale，否则回调 onDenied，可在其中跳转系统设置授权。
 */
@Suppress("unused")
fun ActivityResultCaller.registerForRequestPermissionResult(
    onGranted: () -> Unit,
    onDenied: AppSettingsScope.() -> Unit,
    onShowRequestRationale: PermissionScope.() -> Unit,
): ActivityResultLauncher<String> {
    var permission: String? = null
    var permissionLauncher: ActivityResultLauncher<String>? = null
    val launchAppSettingsLauncher = registerForLaunchAppSettingsResult {
        permissionLauncher?.launch(permission)
    }
     // On denial, the rationale callback is offered only when the permission name is known and the
     // top activity says a rationale should be shown. Otherwise onDenied gets a scope that opens
     // app settings.
     return registerForActivityResult(RequestPermissionContract()) { (newPermission, isGranted) ->
        permission = newPermission
        if (isGranted) {
            onGranted()
        } else {
            if (!permission.isNullOrEmpty() &&
                ActivityCompat.shouldShowRequestPermissionRationale(topActivity, permission!!)) {
                onShowRequestRationale(PermissionScope {
                    permissionLauncher?.launch(permission)
                })
            } else {
                onDenied(AppSettingsScope { launchAppSettingsLauncher.launch() })
            }
        }
    }.also {
        // The launcher is stored after registration so that the retry lambdas above, which run
        // later, can reach it.
        permissionLauncher = it
    }
}

fun ActivityResultCaller.registerForRequestPermissionResult(callback: ActivityResultCallback<Boolean>)
        : ActivityResultLauncher<String> {
    return registerForActivityResult(ActivityResultContracts.RequestPermission(), callback)
}
