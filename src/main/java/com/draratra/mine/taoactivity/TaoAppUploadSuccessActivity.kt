/*
 * Shows the result screen for submitted withdrawal documents, driven by a status code passed in
 * the launch intent. launch packs the status and an optional failure reason as extras. initView
 * reads them back, sets the button action, asks the view model for copy text, then fills the
 * static views through initData. For statuses -1 and 0 the content text arrives later from the
 * observed copy-writing value, while status 2 writes its own content and reason text. Status 1
 * changes nothing.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityUploadSuccessBinding

/**
 * describe:上传提现资料审核结果
 */
class TaoAppUploadSuccessActivity : TaoBaseVMBActivity<TaoAppUploadIdCardViewModel, ActivityUploadSuccessBinding>
    (R.layout.activity_upload_success) {
    private var id = -1
    /**
     * Stays empty when the intent has no reason, since initView only overwrites it with a non-null
     * extra.
     */
    private var reason: String? = ""

    companion object {
        fun launch(context: Context, idCardStatus: Int, failReason: String?) {
            val starter = Intent(context, TaoAppUploadSuccessActivity::class.java).apply {
                putExtra("id", idCardStatus)
                putExtra("reason", failReason)
            }
            context.startActivity(starter)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.getCopyWritingBean().observe(this) {
            // Only pending statuses take the fetched text, so status 2 keeps initData's failure
            // message even if the response arrives later.
            if (id == -1 || id == 0) {
                mBinding.tvUploadContent.text = it.content
            }
        }
    }

    /**
     * -1、0审核中 2审核不通过
     */
    private fun initData() {
        when (id) {
            -1 -> {
                mBinding.tvKnow.text = "我知道了"
                mBinding.tvUploadTitle.text = "提现资料审核中…"
                mBinding.llFail.visibility = View.GONE
                mBinding.ivImg.setImageResource(R.mipmap.ic_pay_success)
            }

            0 -> {
                mBinding.tvKnow.text = "我知道了"
                mBinding.tvUploadTitle.text = "提现资料审核中…"
                mBinding.llFail.visibility = View.GONE
                mBinding.ivImg.setImageResource(R.mipmap.ic_upload_audit)
            }

            1 -> {
            }

            2 -> {
                mBinding.tvKnow.text = "重新进行资料审核"
                mBinding.tvUploadTitle.text = "提现资料审核失败"
                mBinding.llFail.visibility = View.VISIBLE
                mBinding.tvUploadContent.text = "您所录入的提现资料审核未通过，具体详情可查看下方失败原因，也可联系客服咨询。"
                mBinding.tvUploadFailReason.text = "审核失败原因：$reason"
                mBinding.ivImg.setImageResource(R.mipmap.ic_upload_fail)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to -1 when the extra is missing, which is handled like 0 except for the image.
        id = intent.getIntExtra("id", -1)
        intent.getStringExtra("reason")?.let { reason = it }
        mBinding.tvKnow.setOnClickListener {
            when (id) {
                -1, 0 -> {
                    finish()
                }

                1 -> {}
                // Reopens the upload screen before closing this one, so the user can resubmit.
                2 -> {
                    TaoAppUploadIdCardActivity.launch(this)
                    finish()
                }
            }
        }
        mViewModel.getCopyWriting("user_withdrawal")
        initData()
    }
}
