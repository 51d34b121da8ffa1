/*
 * Shows two banner images on the sell screen and sends taps on them to the issue flow or the
 * recycle flow. lazyLoadData asks the view model for both config entries and attaches one shared
 * click listener to both images. createObserve watches the view model's two LiveData fields and
 * loads each entry's content into its image view with corner radius 8. onHiddenChanged asks for
 * both entries again whenever the fragment is shown, and the results reach the screen through the
 * same observers. The keys passed to getConfig must match the view model's when branches, or the
 * result is dropped.
 */
package com.draratra.sell.taofragment

import android.view.View
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentSellBinding
import com.draratra.sell.taoactivity.TaoAppIssueGameSelectActivity
import com.umeng.analytics.MobclickAgent

class TaoAppSellFragment : TaoBaseVMBFragment<TaoAppSellViewModel, FragmentSellBinding>(R.layout.fragment_sell) {
    override fun initView() {
    }

    override fun createObserve() {
        super.createObserve()
        //配置信息
        mViewModel.sellConfigValue.observe(this) {
            // A null config, a null content or a null context each skip the load, so the image
            // keeps whatever it showed before.
            it?.let {
                it.content?.let {
                    context?.let { it1 -> TaoAppImageUtils.loadImageWithRound(it1, it, 8, mBinding.ivSellIssue) }
                }
            }
        }
        //配置信息
        mViewModel.recycleConfigValue.observe(this) {
            it?.let {
                it.content?.let {
                    context?.let { it1 -> TaoAppImageUtils.loadImageWithRound(it1, it, 8, mBinding.ivSellRecycle) }
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取配置信息
        mViewModel.getConfig("sell_my_account_bag12")
        mViewModel.getConfig("recovery_my_account_bag_12")
        // Both images share one listener, which tells them apart by view id.
        mBinding.ivSellIssue.setOnClickListener(clickListener)
        mBinding.ivSellRecycle.setOnClickListener(clickListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The new results reach the images through the observers set up in createObserve, not
        // here.
        if (!hidden) {
            //获取配置信息
            mViewModel.getConfig("sell_my_account_bag12")
            mViewModel.getConfig("recovery_my_account_bag_12")
        }
    }

    private val clickListener: TaoAppOnMultiClickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_sell_issue -> {
                    // The analytics event is sent before the null check on context, so it is
                    // logged even when the activity is not launched.
                    MobclickAgent.onEvent(context, "sell_issue_now")
                    context?.let { TaoAppIssueGameSelectActivity.launch(it) }
                }

                R.id.iv_sell_recycle -> {
                    MobclickAgent.onEvent(context, "sell_recycle_now")
                    // Context only gates the call here; the router call itself does not take it.
                    context?.let {
                        RouterManager.getInstance().openRecycleGameSelectActivity()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): TaoAppSellFragment {
            return TaoAppSellFragment()
        }
    }
}
