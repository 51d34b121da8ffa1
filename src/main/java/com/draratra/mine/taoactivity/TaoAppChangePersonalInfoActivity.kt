/*
 * Screen for changing the stored user's avatar and nickname. initView fills the views from
 * UserManager.user and sets up the uploader. Tapping the avatar opens a one-image picker, uploads
 * the compressed image, and keeps the returned URL in avatarUrl. Confirming checks the nickname
 * and avatarUrl, shows loading and calls the view model's userEdit. When userEditValue emits, the
 * observer writes both values into the saved user, shows a toast and finishes.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.help.glide.GlideEngine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.help.UserManager
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.ToastUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityChangePersonalInfoBinding

/*
 * 个人信息
 * */
class TaoAppChangePersonalInfoActivity :
    TaoBaseVMBActivity<TaoAppChangePersonalInfoViewModel, ActivityChangePersonalInfoBinding>(R.layout.activity_change_personal_info) {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, because the screen reads everything
         * from UserManager.
         */
        fun launch(context: Context) {
            val intent = Intent(context, TaoAppChangePersonalInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Avatar URL to submit: seeded from the stored user in initView, replaced by each successful
     * upload, and refused at confirm while null or empty.
     */
    private var avatarUrl: String? = null

    override fun createObserve() {
        super.createObserve()
        // The emitted value is not read, so any emission counts as success; the saved user is
        // updated from the field text and avatarUrl, not from a server reply.
        mViewModel.userEditValue.observe(this) {
            hideLoading()
            UserManager.user?.let {
                it.nickname = mBinding.etNickname.text.toString()
                it.avatar = avatarUrl.toString()
                UserManager.saveUser(it)
            }
            ToastUtil.showShortInCenter(this, "修改成功")
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("个人信息")
        // The field is disabled, so confirm submits the nickname loaded from the stored user, with
        // its spaces removed.
        mBinding.etNickname.isEnabled = false

        UserManager.user?.let {
            avatarUrl = it.avatar
            // An existing avatar is being shown, so the add placeholder is hidden.
            mBinding.ivAvatarAdd.visibility = View.GONE
            TaoAppImageUtils.loadImageWithRound(this, it.avatar, 20, mBinding.ivAvatar)
            mBinding.etNickname.setText(it.nickname)
        }

        // The uploader is initialised here, before the avatar click listener is attached.
        TaoAppOssUploadImage().initOss()
        mBinding.ivAvatar.setOnClickListener(clickListener)
        mBinding.tvConfirmChange.setOnClickListener(clickListener)
    }

    //点击监听
    private val clickListener = object : TaoAppOnMultiClickListener() {
        // Dispatches on view id: the avatar opens the picker and the confirm button validates and
        // submits.
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_avatar -> {
                    //上传头像
                    PictureSelector.create(this@TaoAppChangePersonalInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setMaxSelectNum(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // Loading cannot be dismissed by the user; it is hidden by the
                                // upload callback for the last picked item, or at once when no
                                // item has a compressed path to upload.
                                showLoading(isCancel = false)
                                if (result.none { it?.compressPath != null }) hideLoading()
                                // setMaxSelectNum(1) limits the pick to one image, so index 0 is
                                // normally also the last index.
                                for (index in result.indices) {
                                    result[index]?.compressPath?.let {
                                        TaoAppOssUploadImage().uploadImage(
                                            "feedback",
                                            it,
                                            object: TaoAppOssUploadImage.UploadSuccessListener{
                                                override fun uploadSuccess(url: String) {
                                                    // View changes and hideLoading are posted with
                                                    // runOnUiThread rather than run on the callback's
                                                    // own thread.
                                                    runOnUiThread {
                                                        mBinding.ivAvatarAdd.visibility = View.GONE
                                                        // The last successful upload wins, and this is the
                                                        // URL that confirm sends.
                                                        avatarUrl = url
                                                        TaoAppImageUtils.loadImageWithRound(
                                                            mContext,
                                                            url,
                                                            20,
                                                            mBinding.ivAvatar
                                                        )
                                                        // Loading is hidden only when the last index
                                                        // succeeds; a failure on any item is handled by
                                                        // uploadFail.
                                                        if (index == result.size - 1) {
                                                            hideLoading()
                                                        }
                                                    }
                                                }

                                                override fun uploadFail(message: String) {
                                                    super.uploadFail(message)
                                                    // On failure avatarUrl keeps its previous value, so
                                                    // confirm still submits the old avatar.
                                                    hideLoading()
                                                }
                                            }
                                        )
                                    }
                                }
                            }

                            // Cancelling changes nothing, because loading has not been shown yet.
                            override fun onCancel() {
                            }
                        })
                }
                R.id.tv_confirm_change -> {
                    //确认修改
                    val nickname = mBinding.etNickname.text.toString().replace(" ", "")
                    if (nickname.isEmpty()) {
                        ToastUtil.showShortInCenter(this@TaoAppChangePersonalInfoActivity, "昵称不能为空")
                        return
                    }

                    // This blocks a user who has no stored avatar and has not uploaded one yet.
                    if (avatarUrl.isNullOrEmpty()) {
                        ToastUtil.showShortInCenter(this@TaoAppChangePersonalInfoActivity, "头像不能为空")
                        return
                    }

                    // let only unwraps the value already checked above; loading stays on until
                    // userEditValue emits and the observer hides it.
                    avatarUrl?.let {
                        showLoading()
                        mViewModel.userEdit(nickname, it)
                    }
                }
            }
        }
    }
}
