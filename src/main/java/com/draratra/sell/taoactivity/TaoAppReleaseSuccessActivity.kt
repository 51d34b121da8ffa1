/*
 * Shows the screen after a goods item is published, reading the goods id, the user's price and the
 * guide price from the launching intent. When the user's price is above the guide price, initView
 * shows a price-cut control and a tip. Tapping the control opens a price dialog: its callbacks ask
 * the view model to compute the pay amount and to change the price. The modifyPriceData observer
 * then checks the new userPrice against the guide price again. The other buttons open the issue
 * list, start a new release or go home.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.dialog.DecreasePricePop
import com.draratra.base.dialog.showDecreasePricePop
import com.draratra.base.help.CacheManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityReleaseSuccessBinding
import com.umeng.analytics.MobclickAgent

class TaoAppReleaseSuccessActivity : TaoBaseVMBActivity<ReleaseSuccessViewModel, ActivityReleaseSuccessBinding>(R.layout.activity_release_success) {

    private var goodsId: String? = null
    private var guidePrice: String? = null
    /**
     * Holds the current asking price as text; it is replaced by each price entered in the dialog.
     */
    var userPrice: String? = null

    override fun createObserve() {
        super.createObserve()
        // Each emission hides loading, records an analytics event and shows a centred toast.
        mViewModel.dustGoodsValue.observe(mContext) {
            hideLoading()
            MobclickAgent.onEvent(mContext,"dust_button_click")
            ToastUtil.showShortInCenter(mContext,"曝光量将大增哦～")
        }
        mViewModel.modifyPriceData.observe(mContext) {
            hideLoading()
            // userPrice already holds the value entered in the dialog, so with guide price 50 a
            // new price of 40 hides the control.
            if (userPrice?.toFloat()!! > guidePrice?.toFloat()!!) {
                mBinding.tvDecreasePrice.visibility = View.VISIBLE
            } else {
                mBinding.tvDecreasePrice.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Price and guide price may be omitted; a null extra leaves the matching field null in
         * initView.
         */
        fun launch (context: Context, goodsId: String, price: String? = null, guidePrice: String? = null) {
            val intent = Intent(context, TaoAppReleaseSuccessActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("price", price)
            intent.putExtra("guidePrice", guidePrice)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.apply {
            getStringExtra("goodsId")?.let {
                goodsId = it
            }
            getStringExtra("price")?.let {
                userPrice = it
            }
            getStringExtra("guidePrice")?.let {
                guidePrice = it
            }
        }
        mBinding.titleLayout.setTitleText("发布成功")
        // Both prices must be non-empty before parsing; with price "120" and guide "100" the
        // control and tip become visible, otherwise they keep their layout visibility.
        if (!userPrice.isNullOrEmpty() && !guidePrice.isNullOrEmpty() && userPrice!!.toFloat() > guidePrice!!.toFloat()) {
            mBinding.tvDecreasePrice.visibility = View.VISIBLE
            mBinding.tvTip2.visibility = View.VISIBLE
        }
        mBinding.tvDecreasePrice.setOnClickListener {
            // With no goods id the tap does nothing; inside apply, this@apply is the goods id
            // string.
            goodsId?.apply {
                showDecreasePricePop(mContext, userPrice!!.toFloat(), object : DecreasePricePop.DecreasePriceListener {
                    override fun inputValue(price: Float) {
                        // Stored before the request so the modifyPriceData observer compares the
                        // new price.
                        userPrice = price.toString()
                        showLoading()
                        mViewModel.modifyGoodsPrice(price.toString(), this@apply)
                    }

                    override fun handPrice(tvFactPrice: TextView, inputPrice: String) {
                        mViewModel.reckonPayAmount(inputPrice)
                        // Writes each computed pay amount into the dialog's fact-price text view.
                        mViewModel.reckonPayValue.observe(mContext) {
                            tvFactPrice.text = it
                        }
                    }

                })
            }
        }
        mBinding.tvClearDust.setOnClickListener {
            RouterManager.getInstance().openMyIssueActivity(0, false)
        }
        mBinding.tvNext.setOnClickListener {
            // Replaces the cached edit info with an empty bean before the release flow opens, then
            // finishes this screen.
            CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
            RouterManager.getInstance().openSelectGameReleaseActivity()
            finish()
        }
        mBinding.tvBackHome.setOnClickListener {
            RouterManager.getInstance().openMainActivity(0)
            finish()
        }
    }
}
