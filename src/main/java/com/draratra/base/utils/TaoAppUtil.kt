/*
 * Gathers helpers that query the package manager, device identifiers and permissions through
 * BaseApplication.app or a passed context. Most lookups fall back to an empty string or a default
 * channel instead of throwing. Installing an APK takes two steps: installApkO checks, on Android
 * 8.0 and later, whether this app may install packages, otherwise showing a dialog that leads to
 * the unknown-sources settings; the private installApk then builds the view intent. The IMEI is
 * stored in CacheManager and reused while a value is cached.
 */
package com.draratra.base.utils

import com.meituan.android.walle.WalleChannelReader
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.draratra.base.BaseApplication
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.CacheManager
import java.io.File

object TaoAppUtil {
    fun getPackageName(): String {
        val packageName: String
        try {
            val context: Context = BaseApplication.app
            packageName =
                context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (e: Exception) {
            e.printStackTrace()
            // Any lookup failure yields "" instead of an exception.
            return ""
        }
        return packageName
    }

    private fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        var uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a file must be shared as a content URI; the authority, package name
            // plus ".fileprovider", must match the FileProvider declared in the manifest.
            uri = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file)
            // Gives the installer temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            uri = Uri.fromFile(file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        // The stored update-file path is cleared before launching, so it is reset even if
        // startActivity throws.
        CacheManager.setUpdateApkFile("")
        context.startActivity(intent)
    }

    /**
     * 获取手机AndroidID
     */
    @get:SuppressLint("HardwareIds")
    val androidID: String?
        get() = Settings.Secure.getString(BaseApplication.app.getContentResolver(),
            Settings.Secure.ANDROID_ID) ?: ""

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionCode(context: Context): Long {
        val info = context.applicationContext.packageManager
            .getPackageInfo(context.packageName, 0)
        // On API 28 and later longVersionCode also carries the major version in its upper 32 bits;
        // older releases give an int widened to Long.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            info.versionCode.toLong()
        }
        return versionCode
    }

    fun getAppVersionName(context: Context): String {
        val info = context.applicationContext.packageManager
            .getPackageInfo(context.packageName, 0)
        return info.versionName
    }

    fun getChannel(): String? {
        var pkgName: String? = "master"
        try {
            val appInfo = BaseApplication.app
                .packageManager.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA)
            pkgName = appInfo.metaData.getString("CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // A missing CHANNEL entry gives null, which like "" falls back to "master".
        return if (TextUtils.isEmpty(pkgName)) "master" else pkgName
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String? {
        // A null cache means the IMEI has not been looked up yet.
        if (CacheManager.getImei() == null) {
            // Above API 29 no lookup is tried and "" is cached.
            if (Build.VERSION.SDK_INT > 29) {
                CacheManager.setImei("")
            } else {
                try {
                    val imei =
                        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                    CacheManager.setImei(imei)
                    return imei
                } catch (e: Exception) {
                    CacheManager.setImei("")
                }
            }
            // On a skipped or failed first lookup this call returns null; later calls return the
            // cached "".
            return null
        }
        return CacheManager.getImei()
    }

    /**
     * 获取手机品牌
     */
    val phoneBrand: String
        get() = Build.BRAND

    fun getWalleChannel(): String? {
        // "oppo" is returned when the Walle reader gives an empty channel or throws.
        var channel = "oppo"
        try {
            if (!TextUtils.isEmpty(WalleChannelReader.getChannel(BaseApplication.app))) {
                channel = WalleChannelReader.getChannel(BaseApplication.app).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return channel
    }

    fun hideKeyboard(context: Activity) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Using the decor view's window token hides the keyboard whichever view holds focus.
        inputMethodManager.hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
    }

    /**
     * 安装软件  兼容android 8.0
     */
    fun installApkO(activity: Activity, file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later the user must allow this app to install unknown apps; this
            // reports whether that is granted.
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                installApk(activity, file)
            } else {
                TaoAppCommonIosDialog.Builder(activity)
                        .setTitle("提示")
                        .setContent("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                        .setCancel("取消", null)
                        .setConfirm("确认", object : TaoAppOnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                // The "package:" URI opens the unknown-sources settings page for
                                // this app.
                                val uri = Uri.parse("package:" + getPackageName())
                                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(intent)
                            }
                        })
                        .create().show()
            }
        } else {
            installApk(activity, file)
        }
    }

    /**
     * 判断权限集合
     */
    fun lacksPermissions(mContexts: Context, permissions: Array<String>): Boolean {
        // Returns true at the first missing permission; an empty array gives false.
        for (permission in permissions) {
            if (lacksPermission(mContexts, permission)) {
                return true
            }
        }
        return false
    }

    /**
     * 判断是否缺少权限
     */
    fun lacksPermission(mContexts: Context, permission: String): Boolean {
        // Only PERMISSION_DENIED counts as lacking.
        return ContextCompat.checkSelfPermission(mContexts,
            permission) == PackageManager.PERMISSION_DENIED
    }
}
