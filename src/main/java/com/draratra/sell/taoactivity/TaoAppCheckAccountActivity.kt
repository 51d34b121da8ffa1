package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityCheckAccountBinding

/**
 * WeChat account check: shows the login QR code of the game (1 Peace Elite, 2 Honor of Kings) for
 * the seller to scan; isRefresh asks the backend for a new code.
 */
class TaoAppCheckAccountActivity :
    TaoBaseVMBActivity<TaoAppCheckAccountViewModel, ActivityCheckAccountBinding>(R.layout.activity_check_account) {

    companion object {
        fun launch(
            context: Context, gameId: String, gameType: Int, accountType: Int, serverArea: String,
            goodsId: Int, isRefresh: Boolean, type: String?
        ) {
            context.startActivity(
                Intent(context, TaoAppCheckAccountActivity::class.java).putExtra("gameId", gameId)
                    .putExtra("gameType", gameType).putExtra("accountType", accountType)
                    .putExtra("serverArea", serverArea).putExtra("goodsId", goodsId)
                    .putExtra("isRefresh", isRefresh).putExtra("type", type)
            )
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.qrCodeValue.observe(this) {
            hideLoading()
            mBinding.ivQr.loadUrl(it.qr_code_url ?: "")
        }
        mViewModel.submitFail.observe(this) {
            ToastUtil.showTips(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("验号")
        val gameId = intent.getStringExtra("gameId") ?: return
        val accountType = intent.getIntExtra("accountType", 2)
        val goodsId = intent.getIntExtra("goodsId", 0).toString()
        val type = intent.getStringExtra("type")
        mBinding.ivQrSuccess.visibility = View.GONE
        showLoading()
        if (intent.getIntExtra("gameType", 1) == 1) {
            mViewModel.getHpQrCode(gameId, accountType, goodsId, type)
        } else {
            mViewModel.getWzQrCode(gameId, accountType, goodsId, type)
        }
    }
}
