/*
 * Opens a full-window video dialog backed by a Jzvd player. The dialog's window is stretched to
 * fill the screen by setCenterLayout, and every close path releases all Jzvd videos so playback
 * does not outlive the dialog.
 */
package com.draratra.message.taocommon

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.content.Context
import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.draratra.message.R

object TaoAppDialogUtils {

    //全屏居中
    private fun setCenterLayout(win: Window?, height: Int) {
        if (win == null) return
        // Clearing the decor padding and setting both sizes to -1 (MATCH_PARENT) lets the content
        // reach every edge of the screen.
        win.decorView.setPadding(0, 0, 0, 0)
        val lp = win.attributes
        lp.width = -1
        lp.height = -1
        win.attributes = lp
        win.setGravity(Gravity.CENTER)
    }

    interface StringCallBack {
        fun onCallBack(string: String?, pos: Int)
    }

    /**
     * 大屏视屏播放Dialog
     * @param ctx
     */
    fun showVideoDialog(ctx: Context?, url: String, callback: StringCallBack?) {
        if (ctx == null) return
        val myDialog = Dialog(ctx, R.style.Dialog)
        myDialog.setCanceledOnTouchOutside(true)
        myDialog.setCancelable(true)
        // Cancel covers the back key and outside taps, but dismiss() does not fire this listener,
        // so the back icon releases the videos itself.
        myDialog.setOnCancelListener { Jzvd.releaseAllVideos() }
        val window = myDialog.window
        myDialog.setContentView(R.layout.layout_video_dialog)
        setCenterLayout(window, 0)
        val jzvdStd:
            Jzvd = myDialog.findViewById<JzvdStd>(R.id.jz_player)
        // Hiding the player's own fullscreen button keeps playback inside this dialog.
        jzvdStd.fullscreenButton.visibility =
            View.INVISIBLE
        val iv_back = myDialog.findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener {
            myDialog.dismiss()
            Jzvd.releaseAllVideos()
        }
        myDialog.show()
        jzvdStd.setUp(url, "")
    }

}
