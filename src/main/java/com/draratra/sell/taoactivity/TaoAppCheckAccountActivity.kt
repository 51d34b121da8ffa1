package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.help.event.EventConstant
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityCheckAccountBinding
import org.greenrobot.eventbus.EventBus

/**
 * WeChat account check: shows the login QR code of the game (1 Peace Elite, 2 Honor of Kings) for
 * the seller to scan; isRefresh asks the backend for a new code. The check page (webViewCheck)
 * follows the scan; its login callback carries a code, which is submitted, and the result goes
 * back to the screen that opened this one as the submit_qr_code(_fail) event.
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

    private var goodsId = "0"

    override fun createObserve() {
        super.createObserve()
        mViewModel.qrCodeValue.observe(this) {
            hideLoading()
            goodsId = it.goods_id.toString()
            mBinding.ivQr.loadUrl(it.qr_code_url ?: "")
            mBinding.webViewCheck.loadUrl(it.qr_code_url ?: "")
        }
        mViewModel.submitSuccess.observe(this) {
            hideLoading()
            mBinding.ivQrSuccess.visibility = View.VISIBLE
            EventBus.getDefault().post(TaoAppEventBean(EventConstant.SUBMIT_QR_CODE, it.apply { goodsId = this@TaoAppCheckAccountActivity.goodsId.toInt() }))
            finish()
        }
        mViewModel.submitFail.observe(this) {
            hideLoading()
            ToastUtil.showTips(it)
            EventBus.getDefault().post(TaoAppEventBean(EventConstant.SUBMIT_QR_CODE_FAIL))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("验号")
        val gameId = intent.getStringExtra("gameId") ?: return
        val gameType = intent.getIntExtra("gameType", 1)
        val accountType = intent.getIntExtra("accountType", 2)
        goodsId = intent.getIntExtra("goodsId", 0).toString()
        val type = intent.getStringExtra("type")
        mBinding.ivQrSuccess.visibility = View.GONE
        mBinding.webViewCheck.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val code = url?.let { Uri.parse(it).getQueryParameter("code") } ?: return false
                val param = TaoAppWzQrcodeParam(goods_id = goodsId, code = code, account_type = accountType,
                    server_area = intent.getStringExtra("serverArea"), type = type)
                showLoading()
                if (gameType == 1) mViewModel.submitHpQrcode(param) else mViewModel.submitWzQrcode(param)
                return true
            }
        }
        showLoading()
        if (gameType == 1) {
            mViewModel.getHpQrCode(gameId, accountType, goodsId, type)
        } else {
            mViewModel.getWzQrCode(gameId, accountType, goodsId, type)
        }
    }
}
