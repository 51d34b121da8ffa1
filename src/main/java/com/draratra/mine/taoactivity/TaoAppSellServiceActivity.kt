/*
 * Shows an image from a config entry keyed by the "url" intent extra, with a page title for either
 * after-sale service or account appeal. initView shows loading, reads the extras, requests the
 * config and wires the left title button; createObserve hides loading when either config arrives
 * and loads its content URL into one ImageView. Leaving an account appeal whose "from" extra
 * equals blackWarn calls localLogoutAndRoute2MineFragment, and so does any logoutValue emission.
 */
package com.draratra.mine.taoactivity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivitySellServiceBinding

@Route(path = "/ModuleMine/SellServiceActivity")
class TaoAppSellServiceActivity : TaoBaseVMBActivity<TaoAppSellServiceViewModel, ActivitySellServiceBinding>(R.layout.activity_sell_service) {

    /**
     * Config key taken from the "url" extra; when it is null, the config request, the title and
     * the custom left-button handler are all skipped.
     */
    private var configParam: String? = null
    private val blackWarn = "blackWarn" // 账号申诉来自黑号警告

    var accountAppealFrom: String? = null

    override fun createObserve() {
        super.createObserve()
        mViewModel.sellServiceConfigValue.observe(this) {
            hideLoading()
            //售后服务
            TaoAppImageUtils.loadImage(
                context = mContext,
                url = it!!.content!!,
                imageView = mBinding.ivSellService
            )
        }
        mViewModel.accountAppealConfigValue.observe(this) {
            //账号申诉
            hideLoading()
            TaoAppImageUtils.loadImage(
                context = mContext,
                url = it!!.content!!,
                imageView = mBinding.ivSellService
            )
        }
        mViewModel.logoutValue.observe(this) {
            localLogoutAndRoute2MineFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        configParam = intent?.getStringExtra("url")
        accountAppealFrom = intent?.getStringExtra("from")
        configParam?.let {
            mViewModel.getConfig(it)
            // Any key other than "account_appeal" falls back to the after-sale service title.
            val title = when (it) {
                //售后服务
                "after_sale_service" -> "售后服务"
                //账号申诉
                "account_appeal" -> "账号申诉"
                else -> {
                    //售后服务
                    "售后服务"
                }
            }
            mBinding.titleLayout.setTitleText(title)
            // Closes the page, except for an account appeal from blackWarn, which takes the local
            // logout path instead.
            mBinding.titleLayout.setLeftOnclick { _ ->
                if (it == "account_appeal") {
                    if (accountAppealFrom == blackWarn) {
                        localLogoutAndRoute2MineFragment()
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Checked after super.onBackPressed, so the default back action runs first and the logout
        // call follows it.
        if (configParam == "account_appeal" && accountAppealFrom == blackWarn) {
            localLogoutAndRoute2MineFragment()
        }
    }
}
