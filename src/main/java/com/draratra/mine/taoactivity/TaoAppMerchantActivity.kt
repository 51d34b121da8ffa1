/*
 * Shows a merchant-recruitment banner image and lets a long press save it to the device. initView
 * asks the view model for the banner. createObserve watches merchantValue, keeps the URL in url
 * and loads it into ivContent. On a long press the handler requests storage permissions, downloads
 * the stored URL again as a bitmap through Glide and saves it, with the save route chosen by
 * Android version. Until a banner URL arrives, url stays null and a granted long press saves
 * nothing.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityMerchantBinding
import app.glide.image.ImageSaver
import com.yanzhenjie.permission.AndPermission

/**
 * 描述: 招商加盟
 */
@Route(path = "/ModuleMine/MerchantActivity")
class TaoAppMerchantActivity :
    TaoBaseVMBActivity<TaoAppMerchantViewModel, ActivityMerchantBinding>(
        R.layout.activity_merchant
    ) {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppMerchantActivity::class.java))
        }
    }

    /**
     * Last non-null banner URL delivered by merchantValue; the long-press save reads it, and it is
     * null until the first value arrives.
     */
    private var url: String? = null

    override fun createObserve() {
        super.createObserve()
        mViewModel.merchantValue.observe(this) {
            it?.let {
                this@TaoAppMerchantActivity.url = it
                TaoAppImageUtils.loadImage(this@TaoAppMerchantActivity, it, mBinding.ivContent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The request is made before the listeners are set, but the result only reaches the screen
        // through the merchantValue observer in createObserve.
        mViewModel.getMerchantBanner()
        mBinding.ivBack.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                finish()
            }
        })
        val activity = this
        // Long press saves the banner image once storage permissions are granted
        mBinding.ivContent.setOnLongClickListener {
            AndPermission.with(activity)
                .runtime()
                .permission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .onGranted {
                    // url is read only once permission is granted, so a URL that arrived after the
                    // press is still used.
                    url?.let { url ->
                        Glide.with(activity).asBitmap().load(url)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Below Android 10 (API 29) the bitmap goes to
                                    // saveToExternalFiles; from Android 10 onward it goes to
                                    // saveToMediaStore.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        ImageSaver.saveToExternalFiles(activity, resource)
                                    } else {
                                        ImageSaver.saveToMediaStore(activity, resource)
                                    }
                                }
                            })
                    }
                }.onDenied {
                }.start()
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // normal click for it.
            true
        }
    }

    override fun setFullScreen(): Boolean {
        return false
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }
}
