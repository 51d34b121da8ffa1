/*
 * Centered popup with an image and up to two action buttons, recycle and convert. with() stores an
 * image URL, a recycle flag and a callback. onCreate loads the image and shows or hides the
 * recycle button by the flag. It also wires each button to hide the keyboard, notify the callback
 * and dismiss.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppUtil

class ConvertSellDialog(context: Context) : CenterPopupView(context) {
    private var commonClickCallback: ConvertSellClickCallback? = null
    private var mPicUrl: String? = null
    /**
     * Only the value 1 shows the recycle button; the default 0 and any other number hide it.
     */
    private var mHasRecycle:Int=0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_convert_sell
    }

    override fun onCreate() {
        super.onCreate()
        val tvRecycle = findViewById<TextView>(R.id.tv_recycle)
        val tvConvert = findViewById<TextView>(R.id.tv_convert)
        val closeImage = findViewById<ImageView>(R.id.iv_close)
        val convertSellImage = findViewById<ImageView>(R.id.iv_convert_sell)
        if (mHasRecycle == 1) {//能回收
            tvRecycle.visibility=View.VISIBLE
        } else {
            tvRecycle.visibility=View.GONE
            // With recycle hidden, convert is the only action left, and it is restyled with the
            // filled main background and white text.
            tvConvert.setBackgroundResource(R.drawable.bt_23_radius_main_bg)
            tvConvert.setTextColor(context.resources.getColor(R.color.white))
        }
        val picUrl = mPicUrl
        // The local copy lets the null check smart-cast; no image is loaded when no URL was set.
        if (picUrl != null) {
            TaoAppImageUtils.loadImage(context, picUrl, convertSellImage)
        }
        tvRecycle.setOnClickListener {
            // This needs the popup's context to be an Activity, because it is cast to one to hide
            // the keyboard.
            TaoAppUtil.hideKeyboard(context as Activity)
            commonClickCallback?.onCancelClick()
            dismiss()
        }
        tvConvert.setOnClickListener {
            TaoAppUtil.hideKeyboard(context as Activity)
            commonClickCallback?.onSureClick()
            dismiss()
        }
        // The close icon only dismisses; the callback hears nothing.
        closeImage.setOnClickListener {
            dismiss()
        }
    }

    fun with(
        picUrl: String, hasRecycle:Int,
        convertSellClickCallback: ConvertSellClickCallback
    ): ConvertSellDialog {
        this.mPicUrl = picUrl
        this.mHasRecycle = hasRecycle
        this.commonClickCallback = convertSellClickCallback
        return this
    }
}
