/*
 * Builds and immediately shows a bottom-anchored, full-height poster popup for a goods item. It
 * fills the views from the user and goods beans and adds a QR code encoded from posterUrl. All of
 * the work happens in construction: inflate, bind, attach listeners, dim the activity window to
 * 0.7 alpha, then showAtLocation, so creating an instance is what displays it. Once storage
 * permission is granted, the save button draws the poster layout into a bitmap and saves it by a
 * route chosen by API level. Every dismissal runs the dismiss listener, which puts the window
 * alpha back to 1.0.
 */
package com.draratra.home.taoweight

import app.glide.image.ImageSaver
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.BarcodeFormat
import com.yanzhenjie.permission.AndPermission

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.home.R

class TaoAppPosterPop(activity: Activity, bean: TaoAppGoodsDetailBean, user: TaoAppUser, posterUrl: String) :
    PopupWindow() {

    init {
        val contentView: View = LayoutInflater.from(activity)
            .inflate(R.layout.popup_poster_layout, null)
        setContentView(contentView)
        // Width is the measured screen width, while height is MATCH_PARENT, so the popup spans the
        // full window height.
        width = TaoAppScreenUtil.getScreenWidth(activity)
        height = ConstraintLayout.LayoutParams.MATCH_PARENT
        animationStyle = com.draratra.base.R.style.popup_bottom_anim
        isTouchable = true
        // Being focusable lets the popup take key events, so the back key can dismiss it as well
        // as an outside touch; all of these paths run the dismiss listener set below.
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true

        val ivAvatar: ImageView = contentView.findViewById(R.id.iv_avatar)
        val tvNickname: TextView = contentView.findViewById(R.id.tv_nickname)
        val ivLogo: ImageView = contentView.findViewById(R.id.iv_logo)
        val tvServer: TextView = contentView.findViewById(R.id.tv_server)
        val tvPrice: TextView = contentView.findViewById(R.id.tv_price)
        val tvDesc: TextView = contentView.findViewById(R.id.tv_desc)
        val tvGoodsSn: TextView = contentView.findViewById(R.id.tv_goods_sn)
        val ivOne: ImageView = contentView.findViewById(R.id.iv_one)
        val ivTwo: ImageView = contentView.findViewById(R.id.iv_two)
        val ivZxing: ImageView = contentView.findViewById(R.id.iv_zxing)
        val tvSave: TextView = contentView.findViewById(R.id.tv_save)
        val tvCancel: TextView = contentView.findViewById(R.id.tv_cancel)
        val clPoster: ConstraintLayout = contentView.findViewById(R.id.cl_poster)

        //对应头像
        TaoAppImageUtils.loadImageWithCircle(activity, user.avatar, ivAvatar)
        tvNickname.text = user.nickname

        //游戏图标
        bean.game_icon?.let {
            TaoAppImageUtils.loadImageWithCircle(activity, it, ivLogo)
        }
        //服务器
        if (bean.game_area_service != null) {
            tvServer.text = bean.game_area_service
        }
        //价格
        if (bean.price != null) {
            // The price is shown after a fixed prefix character, using the default string form of
            // the price value.
            tvPrice.text = "\uffe5${bean.price}"
        }
        //描述
        if (bean.goods_desc != null) {
            tvDesc.text = bean.goods_desc
        }
        //商品编号
        if (bean.goods_sn != null) {
            tvGoodsSn.text = "\u5546\u54c1\u7f16\u53f7\uff1a${bean.goods_sn}"
        }
        //图片
        if (bean.img_list.size == 1) {
            TaoAppImageUtils.loadImageWithCenterCropAndRound(activity, bean.img_list[0], 14, ivOne)
            ivTwo.visibility = View.GONE
        } else if (bean.img_list.size > 1) {
            TaoAppImageUtils.loadImageWithCenterCropAndRound(activity, bean.img_list[0], 14, ivOne)
            TaoAppImageUtils.loadImageWithCenterCropAndRound(activity, bean.img_list[1], 14, ivTwo)
        }
        //二维码
        try {
            val qrCode = createQrCode(posterUrl)
            ivZxing.setImageBitmap(qrCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A click only starts a permission request; the capture, save and dismiss happen in the
        // onGranted callback, and a denial does nothing, so the popup stays open.
        tvSave.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    AndPermission.with(activity).runtime().permission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).onGranted { permissions ->
                        val bitmap = getBitmapFromView(clPoster)
                        // Below Android 10 (Q) the bitmap goes to saveToExternalFiles, and from Q
                        // on to saveToMediaStore; either way the popup then dismisses.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            ImageSaver.saveToExternalFiles(activity, bitmap)
                        } else {
                            ImageSaver.saveToMediaStore(activity, bitmap)
                        }
                        dismiss()
                    }.onDenied { permissions ->
                    }.start()
                } catch (e: Exception) {
                    dismiss()
                    e.printStackTrace()
                }
            }
        })
        tvCancel.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                dismiss()
            }
        })
        setOnDismissListener {
            restoreWindowAlpha(activity)
        }
        //主界面透明度为0.7
        val params: WindowManager.LayoutParams = activity.window.attributes
        params.alpha = 0.7f
        activity.window.attributes = params
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 一张图片二维码
     */
    private fun createQrCode(url: String): Bitmap {
        //二维码图片大小
        val BMPWidth = 40
        val BMPHeight = 40
        // Requested at 40x40, but a long link gives a larger matrix, so the bitmap and the loop
        // below take the matrix's own size. The matrix is indexed [x, y].
        val bitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, BMPWidth, BMPHeight)
        //生成二维码图片的格式，使用RGB_565
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)
        // Each matrix cell becomes one pixel: set cells are black and unset cells white. Because
        // RGB_565 has no alpha channel, every pixel is opaque.
        for (y in 0 until bitMatrix.height) {
            for (x in 0 until bitMatrix.width) {
                if (bitMatrix[x, y]) {
                    bitmap.setPixel(x, y, Color.BLACK)
                } else {
                    bitmap.setPixel(x, y, Color.WHITE)
                }
            }
        }
        return bitmap
    }

    //通过View获取bitmap
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }
}

/**
 * Resets the alpha that the constructor lowered to 0.7. It is private to this file; the share
 * popup file declares its own function of the same name.
 */
private fun restoreWindowAlpha(activity: Activity) {
    activity.window.attributes.apply {
        alpha = 1.0f
        activity.window.attributes = this
    }
}
