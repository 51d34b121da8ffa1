/*
 * Collects photos of both sides of an identity card plus several contact fields, uploads each
 * photo to object storage, and submits the resulting URLs with the contacts through the view
 * model. Tapping an empty card slot opens a one-image gallery picker; the compressed file is
 * uploaded, and on success its URL is stored in idCardFront or idCardBack and shown. Those two
 * fields are the shared state: the click handler uses them to choose between picking and
 * previewing, to gate submission, and to reset a slot. After submitting, the observer in
 * createObserve waits for the view model's result, then opens the success screen and closes this
 * one.
 */
package com.draratra.mine.taoactivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.draratra.base.help.glide.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.ToastUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityUploadIdCardBinding

class TaoAppUploadIdCardActivity : TaoBaseVMBActivity<TaoAppUploadIdCardViewModel,ActivityUploadIdCardBinding>(R.layout.activity_upload_id_card) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppUploadIdCardActivity::class.java))
        }
    }

    /**
     * Remote URL of the uploaded front photo; null or blank means no photo, so a tap opens the
     * picker instead of the preview and submission is refused.
     */
    private var idCardFront: String? = null
    private var idCardBack: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("提现资料审核")
        mBinding.ivIdCardFront.setOnClickListener(onClickListener)
        mBinding.ivIdCardBack.setOnClickListener(onClickListener)
        mBinding.tvCommitToCheck.setOnClickListener(onClickListener)
        mBinding.ivImgBackClose.setOnClickListener(onClickListener)
        mBinding.ivImgFrontClose.setOnClickListener(onClickListener)

        setStringBuilderText(mBinding.tvHeadOne,"• 填写的的信息会由平台专员审核真实性，资料信息仅用于保证资金安全，平台会全力保护您的隐私，无需担心信息泄露。")
        setStringBuilderText(mBinding.tvHeadTwo,"• 同时也请您切勿抱有侥幸心理提交虚假信息，一经发现平台有权依照合同拒绝放款!")
        setStringBuilderText(mBinding.tvUploadCardTips,"• 可以自行打水印，仅用于平台账号交易")
        setStringBuilderText(mBinding.tvContactTipsOne,"• 本人一个长期使用的手机号及电子邮箱（发生找回且不配合处理时，用于接收律师函）")
        setStringBuilderText(mBinding.tvContactTipsTwo,"• 注意：填写虚假信息后果自负，法律上依然视为有效送达")

        // Sets up the storage client when the view is built, before any tap can start an upload;
        // each upload later builds its own TaoAppOssUploadImage instance.
        TaoAppOssUploadImage().initOss()
    }

    override fun createObserve() {
        super.createObserve()
        // Any value emitted here, whatever it holds, ends the flow: the loading dialog opened on
        // submit is hidden, the success screen is launched and this activity finishes.
        mViewModel.getUploadValue().observe(this){
            hideLoading()
            TaoAppUploadSuccessActivity.launch(this, -1, null)
            finish()
        }
    }

    /**
     * Colours only the first character, which in every caller is the bullet. For "• text" the span
     * covers index 0 to 1, so just "•" turns blue. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge uncoloured. The string must not be empty, because a span ending at 1 would not
     * fit a length of 0.
     */
    private fun setStringBuilderText(tv: TextView, str: String) {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(str)
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#00A8FF")),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = stringBuilder
    }

    @SuppressLint("NonConstantResourceId")
    private val onClickListener = object : TaoAppOnMultiClickListener(){
        // One listener serves all five clickable views and dispatches on the view id; a null view
        // matches no branch and does nothing.
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_id_card_front -> {
                    // With no URL yet the slot starts a pick-and-upload; once a URL exists the
                    // same tap opens a watermarked preview of the remote image instead.
                    if (idCardFront.isNullOrBlank()) {
                        uploadImg("front")
                    }else{
                        idCardFront?.apply {
                            CustomImagePreview.getInstance().setContext(this@TaoAppUploadIdCardActivity)
                                .setImage(this).setShowWatermark(true).setShowGoodsDetailButton(false).start()
                        }
                    }
                }
                R.id.iv_id_card_back -> {
                    if (idCardBack.isNullOrBlank()) {
                        uploadImg("back")
                    }else{
                        idCardBack?.apply {
                            CustomImagePreview.getInstance().setContext(this@TaoAppUploadIdCardActivity)
                                .setImage(this).setShowWatermark(true).setShowGoodsDetailButton(false).start()
                        }
                    }
                }
                R.id.tv_commit_to_check -> {
                    // Front is checked before back, so with both missing only the front toast is
                    // shown. The contact fields are only trimmed, not validated, so empty strings
                    // are passed on as they are.
                    try {
                        if (idCardFront.isNullOrBlank()) {
                            ToastUtil.showShortInCenter(this@TaoAppUploadIdCardActivity,"请上传身份证人脸面")
                            return
                        }
                        if (idCardBack.isNullOrBlank()) {
                            ToastUtil.showShortInCenter(this@TaoAppUploadIdCardActivity,"请上传身份证国徽面")
                            return
                        }
                        val phone = mBinding.etPhone.text.toString().trim()
                        val otherPhone = mBinding.etOtherPhone.text.toString().trim()
                        val qq = mBinding.etQq.text.toString().trim()
                        val wechat = mBinding.etWechat.text.toString().trim()
                        val email = mBinding.etEmail.text.toString().trim()
                        // The nested apply blocks run the submit only when both URLs are non-null;
                        // the loading dialog shown here is hidden by the observer in
                        // createObserve.
                        idCardFront?.apply {
                            idCardBack?.apply {
                                showLoading()
                                mViewModel.submitIdCardImg(idCardFront!!, idCardBack!!, phone, otherPhone,qq,wechat,email)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Clearing a slot restores the placeholder, hides its close button and watermark,
                // and drops the URL. That makes the next tap on the card open the picker again and
                // makes submission ask for this side.
                R.id.iv_img_back_close -> {
                    mBinding.ivIdCardBack.setImageResource(R.mipmap.ic_id_card_back_no_upload)
                    mBinding.ivImgBackClose.visibility = View.GONE
                    mBinding.ivBackWatermark.visibility = View.GONE
                    idCardBack = null
                }
                R.id.iv_img_front_close -> {
                    mBinding.ivIdCardFront.setImageResource(R.mipmap.ic_id_card_front_no_upload)
                    mBinding.ivImgFrontClose.visibility = View.GONE
                    mBinding.ivFrontWatermark.visibility = View.GONE
                    idCardFront = null
                }
            }
        }
    }

    /**
     * The type string decides which slot receives the uploaded URL: "front" or "back". Any other
     * value still uploads, but no branch in uploadSuccess stores the result.
     */
    private fun uploadImg(type: String) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setCompressEngine(ImageCompressEngine())
            .setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The dialog is non-cancelable so the user cannot tap or submit while the
                    // upload is in flight; with no compressed path to upload it is hidden at once.
                    showLoading(isCancel = false)
                    if (result.none { it?.compressPath != null }) hideLoading()
                    // Each picked item that has a compressed path is uploaded on its own to the
                    // "materials" folder. The picker allows at most one image, so normally a
                    // single upload runs.
                    result.forEachIndexed { index, localMedia ->
                        localMedia?.compressPath?.apply {
                            TaoAppOssUploadImage().uploadImage("materials", this, object :
                                TaoAppOssUploadImage.UploadSuccessListener {
                                override fun uploadSuccess(url: String) {
                                    try {
                                        // runOnUiThread runs the block at once when called on the
                                        // main thread and otherwise posts it there, so the view
                                        // and field updates always happen on the main thread.
                                        runOnUiThread {
                                            when (type) {
                                                "front" -> {
                                                    idCardFront = url
                                                    TaoAppImageUtils.loadImage(this@TaoAppUploadIdCardActivity, url, mBinding.ivIdCardFront)
                                                    mBinding.ivImgFrontClose.visibility = View.VISIBLE
                                                    mBinding.ivFrontWatermark.visibility = View.VISIBLE
                                                }
                                                "back" -> {
                                                    idCardBack = url
                                                    TaoAppImageUtils.loadImage(this@TaoAppUploadIdCardActivity, url, mBinding.ivIdCardBack)
                                                    mBinding.ivImgBackClose.visibility = View.VISIBLE
                                                    mBinding.ivBackWatermark.visibility = View.VISIBLE
                                                }
                                            }
                                            // Hide the loading dialog once the last selected image is uploaded
                                            if (index == result.size - 1) {
                                                hideLoading()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // A failed upload only hides the dialog; the slot's stored URL and
                                // image stay as they were, so the user can tap again to retry.
                                override fun uploadFail(message: String) {
                                    super.uploadFail(message)
                                    hideLoading()
                                }
                            })
                        }
                    }
                }

                // Cancelling the picker needs no cleanup, because the loading dialog is shown only
                // inside onResult.
                override fun onCancel() {
                }
            })
    }
}
