/*
 * View, keyboard, dialog and string helpers built around one shared loading dialog. Both
 * showLoading variants and hideLoading work through the file-level mLoadingDialog. showLoading
 * builds a new dialog only when the stored one belongs to a different window context, and
 * otherwise shows the existing one again. hideLoading dismisses it and clears the reference. The
 * other helpers run a callback behind a storage-permission prompt or a login check, format numbers
 * to two decimals, and stop the long-press tooltips on bottom navigation tabs.
 */
package com.draratra.base.taoext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.draratra.base.R
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.listener.OnPermissionListener
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppUtil
import java.util.regex.Pattern

/**
 * Holds at most one loading dialog for the whole app, and that dialog keeps its Context
 * statically; hence the lint suppression.
 */
@SuppressLint("StaticFieldLeak")
private var mLoadingDialog: MaterialDialog? = null

/** 清除底部控件长按时的提示  */
fun BottomNavigationView.clearLongClickToast(ids: List<Int>) {
    // Assumes the first child is the menu view and pairs tab i with ids[i]. So ids must follow tab
    // order and be no longer than the tab count.
    val bottomNavigationMenuView = getChildAt(0) as ViewGroup
    for (i in ids.indices) {
        val tab = bottomNavigationMenuView.getChildAt(i)
        val view = tab.findViewById<View>(ids[i])
        // Returning true consumes the long press, so the default tooltip never appears.
        view.setOnLongClickListener { true }
    }
}

/** 隐藏键盘  */
fun View.hideKeyboard(inputMethodManager: InputMethodManager) {
    // Flag 0 hides the keyboard however it was shown.
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/** 隐藏加载动画  */
fun hideLoading() {
    mLoadingDialog?.dismiss()
    // Clearing the reference makes the next showLoading build a fresh dialog, even for the same
    // activity.
    mLoadingDialog = null
}

/** 弹出键盘  */
fun showKeyboard(view: View, inputMethodManager: InputMethodManager) {
    // SHOW_IMPLICIT asks for the keyboard without forcing it.
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** 去除参数字符串中的空白字符和换行  */
fun String.replaceSpecialStr(string: String): String {
    // \s* matches any run of whitespace, including \r and \n, so "a b\nc" becomes "abc"; the
    // result comes from the argument string.
    val p = Pattern.compile("\\s*|\r|\n")
    val m = p.matcher(string)
    val result = m.replaceAll("")
    return result
}

/** 显示加载动画  */
fun AppCompatActivity.showLoading(message: String = "", isCancel: Boolean = true) {
    if (!isFinishing) {
        // The message is set only when a new dialog is built. A repeat call on the same activity
        // shows the existing dialog with its earlier text.
        if (mLoadingDialog?.windowContext != this) {
            mLoadingDialog?.dismiss()
            mLoadingDialog = MaterialDialog(this)
                    .cancelable(isCancel)
                    .cancelOnTouchOutside(false)
                    .cornerRadius(6f)
                    .customView(R.layout.dialog_loading)
                    .maxWidth(literal = TaoAppScreenUtil.dp2px(this, 120f))
                    .lifecycleOwner(this)
            val customView = mLoadingDialog!!.getCustomView()
            if (customView != null) {
                customView.findViewById<TextView>(R.id.tv_loadingMsg).text = message
            }
        }
        if (mLoadingDialog != null) {
            // Calling show on an already built dialog simply shows it again.
            mLoadingDialog!!.show()
        }
    }
}

/** 显示加载动画  */
fun Fragment.showLoading(message: String = "", isCancel: Boolean = true) {
    // requireContext throws if the fragment is not attached, so this must be called while it is
    // attached.
    if (!isRemoving) {
        if (mLoadingDialog?.windowContext != requireContext()) {
            mLoadingDialog?.dismiss()
            mLoadingDialog = MaterialDialog(requireContext())
                    .cancelable(isCancel)
                    .cancelOnTouchOutside(false)
                    .cornerRadius(6f)
                    .customView(R.layout.dialog_loading)
                    .maxWidth(literal = TaoAppScreenUtil.dp2px(requireContext(), 120f))
                    .lifecycleOwner(this)
            val customView = mLoadingDialog!!.getCustomView()
            if (customView != null) {
                customView.findViewById<TextView>(R.id.tv_loadingMsg).text = message
            }
        }
        if (mLoadingDialog != null) {
            mLoadingDialog!!.show()
        }
    }
}

/**
 * 存储读权限申请回调
 * @param mContext Activity
 * @param sureListener OnPermissionListener
 */
fun AppCompatActivity.showStoragePermission(mContext: Activity, sureListener: OnPermissionListener) {
    // The explanation dialog appears only when read-storage permission is missing and the brand
    // equals "huawei", ignoring case. Otherwise the callback runs at once. The dialog uses
    // mContext, while its strings come from the receiver.
    if (TaoAppUtil.lacksPermissions(mContext, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) && TaoAppUtil.phoneBrand.equals("huawei", true)) {
        TaoAppCommonIosDialog.Builder(mContext)
                .setTitle_2(getString(R.string.use_photography_permission))
                .setContent_2(getString(R.string.image_read_storage_permission))
                .setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                .setCancel("取消", null)
                .setConfirm("确定", object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // Only confirming calls onPermissionGrand; cancelling just closes the
                        // dialog, and the permission itself is not requested here.
                        sureListener.onPermissionGrand()
                    }
                })
                .create()
                .show()
    } else {
        sureListener.onPermissionGrand()
    }
}

/**
 * String 转两位小数
 * @param str String?
 * @return String
 */
fun toDecimal(str: String?): String {
    return try {
        // "3.14159" becomes "3.14" and "2" becomes "2.00"; text that is not a number throws, and
        // "0.00" is returned instead.
        String.format("%.2f", str?.toFloat())
    } catch (e: Exception) {
        e.printStackTrace()
        "0.00"
    }
}

/** 已登录时执行 action，否则跳转登录页  */
fun Context.launchCheckLogin(action: (context: Context) -> Unit) {
    // The action receives the receiver Context. When the user is not logged in, it is dropped, not
    // run after login.
    if (UserManager.isLogin()) {
        action(this)
    } else {
        RouterManager.getInstance().openLoginActivity()
    }
}
