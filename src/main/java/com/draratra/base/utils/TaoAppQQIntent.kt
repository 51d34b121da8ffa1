/*
 * Opens the QQ app when it is installed and otherwise shows a centred toast.
 */
package com.draratra.base.utils

import android.content.Context
import android.content.pm.PackageManager

object TaoAppQQIntent {

    /**
     * desc   : 判断程序是否安装
     */
    private fun checkApkExist(context: Context, packageName: String?): Boolean {
        // A null or empty package name counts as not installed; a NameNotFoundException from the
        // lookup also returns false.
        if (packageName == null || "" == packageName) return false
        try {
            context.packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    fun jumpToQQ(context: Context){
        if (checkApkExist(context, "com.tencent.mobileqq")){
            val packageManager : PackageManager = context.packageManager
            // The launch intent is passed straight to startActivity.
            context.startActivity(packageManager.getLaunchIntentForPackage("com.tencent.mobileqq"));
        } else ToastUtil.showShortInCenter(context, "您未安装QQ")
    }
}
