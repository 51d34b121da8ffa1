/*
 * Shows a dialog that cannot be cancelled while it downloads an APK and shows the progress in a
 * bubble bar. setData starts the download at once into an app cache directory and routes the
 * download listener callbacks back into the dialog's views. On success it records the file path in
 * CacheManager, starts the installer and enables the install label so the user can run the
 * installer again. On failure it shows a toast and lets the user dismiss the dialog.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draratra.base.R
import com.draratra.base.help.CacheManager
import com.draratra.base.utils.TaoAppDownloadUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppToastManager
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.widgets.TaoAppBubbleProgressView
import java.io.File

class TaoApkDownDialog(activity: Activity) : TaoBaseDialog(activity) {
    var b_progress: TaoAppBubbleProgressView? = null
    var tv_install: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_apk_down
    }

    override fun initDialog(view: View) {
        // The width is the screen width minus 100dp, so a 1080px screen at density 3 gives 1080 -
        // 300 = 780px.
        if (activity != null) {
            if (dialog != null) {
                dialog!!.setSize(
                    TaoAppScreenUtil.getScreenWidth(activity as Activity) - TaoAppScreenUtil.dp2px(
                        activity as Activity,
                        100f
                    ), ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            if (dialog != null) {
                // The user cannot dismiss the dialog while the download runs; only
                // onDownloadFailed turns cancelling back on.
                dialog!!.setCancelable(false)?.setCanceledOnTouchOutside(false)
            }
        }
        b_progress = view.findViewById(R.id.b_progress)
        tv_install = view.findViewById(R.id.tv_install)
        // The install label starts in this colour and switches to main_color only after a
        // successful download.
        tv_install?.setTextColor(
            Color.parseColor("#80023459")
        )
    }
    /**
     * Calling this starts the download right away, so the dialog should already be set up to show
     * progress. It returns this for chaining.
     */
    fun setData(
        url:String,
        version: String
    ): TaoApkDownDialog {
        var path: String? = null
        activity?.let {
        // The folder is named com.draratra.account under external or internal cache; if activity
        // is null, path stays null and no download starts.
        path =  getDiskCacheDir(it, "com.draratra.account")
        }
        path?.let {
            TaoAppDownloadUtils.downloadApk(url, version,it, object :
                TaoAppDownloadUtils.OnDownloadListener {

                // Re-enables both back-press and outside-touch dismissal so the user can close the
                // dialog after a failure.
                override fun onDownloadFailed() {
                    TaoAppToastManager.instance?.showToast("下载失败", 0)
                    if (dialog != null) {
                        dialog!!.setCancelable(true)
                    }
                    if (dialog != null) {
                        dialog!!.setCanceledOnTouchOutside(true)
                    }
                }

                override fun onDownloadStart() {
                    b_progress?.setProgress(0f)
                }

                // The Int progress is passed as a Float straight to the bubble view, with no
                // scaling.
                override fun onDownloading(progress: Int) {
                    b_progress?.setProgress(progress.toFloat())
                }

                override fun onDownloadSuccess(file: File) {
                    try {
                        // The view updates and the installer launch are posted to the UI thread
                        // because the listener may be called from another thread.
                        activity?.runOnUiThread {
                            CacheManager.setUpdateApkFile(file.absolutePath)

                            tv_install?.setClickable(true)
                            tv_install?.setTextColor(activity!!.resources.getColor(R.color.main_color))

                            b_progress?.setProgress(100f)


                            // The installer starts automatically once; the click listener below
                            // lets the user start it again if that first attempt is dismissed.
                            TaoAppUtil.installApkO(activity!!, file)

                            tv_install?.setOnClickListener(View.OnClickListener {
                                try {
                                    TaoAppUtil.installApkO(activity!!, file)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            })
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
        return this
    }
    private fun getDiskCacheDir(context: Activity, uniqueName: String): String {
        val cachePath: String?
        cachePath = if (isSDCardEnable() && context.externalCacheDir != null) {
            context.externalCacheDir?.path
        } else {
            context.cacheDir.path
        }
        return cachePath + File.separator + uniqueName
    }


    private fun isSDCardEnable(): Boolean {
        // This is true when external storage is mounted, or when it is built in and cannot be
        // removed.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
    }
}
