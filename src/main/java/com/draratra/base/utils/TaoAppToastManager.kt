/*
 * Shows centered toasts through one reused Toast made by init(), which must run before showToast
 * or nothing is displayed. While a toast is treated as on screen, new requests are dropped rather
 * than queued. showToast sets a busy flag and posts message 1 to the handler, which clears the
 * flag once the delay has passed.
 */
package com.draratra.base.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.widget.Toast
import com.draratra.base.BaseApplication

class TaoAppToastManager private constructor() {
    private var mToast: Toast? = null
    private var isShowingToast = false
    fun init() {
        mToast = Toast.makeText(BaseApplication.app, "", Toast.LENGTH_SHORT)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
    }

    fun showToast(toastMsg: String, duration: Int) {
        try {
            if (isShowingToast) {
                return
            }
            mToast?.setText(toastMsg)
            mToast?.show()
            mToast?.duration = duration
            isShowingToast = true
            // LENGTH_SHORT is 0, so a short toast frees the flag after 2000 ms; any other duration
            // waits 3500 ms.
            val wardTime = if (mToast?.duration == 0) 2000 else 3500
            mHandler.sendEmptyMessageDelayed(1, wardTime.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first builds the instance, so
     * that thread must have a looper.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                isShowingToast = false
            }
        }
    }

    companion object {
        private var toastManager: TaoAppToastManager? = null

        /**
         * The synchronized getter creates the single instance lazily on first access.
         */
        @get:Synchronized
        val instance: TaoAppToastManager?
            get() {
                if (toastManager == null) {
                    toastManager = TaoAppToastManager()
                }
                return toastManager
            }
    }
}
