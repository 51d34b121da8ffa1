/*
 * Builds an app-update prompt from a version bean and shows it on request. All view setup happens
 * in the constructor, and show() only displays what was built. The Update button asks for
 * external-storage permission. If it is granted, toNext() opens the APK download dialog and closes
 * this one. If it is denied, a one-button notice appears. A null bean or a matching installed
 * version leaves no dialog.
 */
package com.draratra.base.dialog

import com.yanzhenjie.permission.AndPermission
import app.ui.appbar.dialog.CustomDialog
import android.Manifest
import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppVersionDataBean
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppUtil

class UpdateDialog(val activity: Activity, var bean: TaoAppVersionDataBean?) {
    /**
     * Stays null when bean is null or versions match, so show() and the dismiss calls then do
     * nothing.
     */
    private var mDialog: CustomDialog? = null

    init {
        this.bean?.let {
            // No dialog is built when the installed version is already the offered one
            if (TaoAppUtil.getAppVersionName(activity) == it.version) return@let

            val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_update_layout, null)
            val tvVersion = inflate.findViewById<TextView>(R.id.tv_version)
            val tvContent = inflate.findViewById<TextView>(R.id.tv_content)
            val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
            val tvUpdate = inflate.findViewById<TextView>(R.id.tv_update)

            // Only the value 1 forces the upgrade: back and outside touches cannot close it and
            // Cancel is hidden. Any other value, including null, gives a dismissable dialog. Both
            // branches use a centered 275×376 dp window with 0.5 dim.
            if (it.is_force_upgrade == 1) {
                mDialog = CustomDialog(activity).setView(
                    inflate,
                    TaoAppScreenUtil.dp2px(activity, 275f),
                    TaoAppScreenUtil.dp2px(activity, 376f),
                    Gravity.CENTER
                )
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDimAmount(0.5f)
                tvCancel.visibility = View.GONE

            } else {
                mDialog = CustomDialog(activity).setView(
                    inflate,
                    TaoAppScreenUtil.dp2px(activity, 275f),
                    TaoAppScreenUtil.dp2px(activity, 376f),
                    Gravity.CENTER
                )
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setDimAmount(0.5f)
            }
            // For example, a version of "2.1.0" shows as "V2.1.0"; a null version leaves the
            // layout's own text.
            it.version?.let { tvVersion.text = "V$it" }
            it.upgrade_content?.let {
                tvContent.text = Html.fromHtml(it)
                // Lets long HTML release notes scroll inside the fixed 376 dp dialog height.
                tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            }
            tvCancel.setOnClickListener {
                mDialog?.dismiss()
            }
            tvUpdate.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showDownloadDialog()
                }
            })
        }
    }

    private fun showDownloadDialog() {
        AndPermission.with(activity)
            .runtime()
            .permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onGranted {
                toNext()
            }
            .onDenied {
                // The update dialog stays open on denial, so tapping Update asks for permission
                // again.
                TaoCommonV1Dialog.Builder(activity)
                    .setTitle("提示")
                    .setContent("禁止访问本地存储,本地升级功能无法使用。")
                    .setMode(TaoCommonV1Dialog.Mode.SINGLE_MODE)
                    .setConfirm("我知道了",null)
                    .create()
                    .show()
            }
            .start()
    }

    private fun toNext() {
        bean?.let {
            val url = it.download_url
            val version = it.version
            // The download dialog opens only when both URL and version are present, but the update
            // dialog is dismissed either way.
            if (url != null && version != null) {
                TaoApkDownDialog(activity).setData(url, version).show()
            }
            mDialog?.dismiss()
        }
    }

    /**
     * Safe to call when nothing was built; it is then a no-op.
     */
    fun show() {
        mDialog?.show()
    }
}
