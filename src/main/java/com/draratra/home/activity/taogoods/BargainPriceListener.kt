/*
 * Passes the bid price from the bargain popup to the detail activity's view model, showing loading
 * and logging an analytics event first.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.dialog.BargainPriceCenterPop
import com.draratra.base.taoext.showLoading
import com.umeng.analytics.MobclickAgent

//提交竞价的回调监听
class BargainPriceListener(private val activity: TaoAppGoodsDetailActivity) :
    BargainPriceCenterPop.BidBargainPriceListener {

    override fun inputValue(price: Float) {
        activity.showLoading()
        MobclickAgent.onEvent(activity, "bargain_commit")
        // Without a goods id nothing is submitted.
        activity.taoGoodsId?.let {
            activity.mViewModel.submitBargain(it, price)
        }
    }
}
