/*
 * Handles the price-reduction popup: a confirmed price goes to the view model with the goods id,
 * and typed input is turned into a payable amount shown in the popup.
 */
package com.draratra.home.activity.taogoods

import android.widget.TextView

import androidx.lifecycle.Observer

import com.draratra.base.dialog.DecreasePricePop

//降价弹窗的回调监听
class DecreasePriceInputListener(private val activity: TaoAppGoodsDetailActivity) :
    DecreasePricePop.DecreasePriceListener {
    override fun inputValue(price: Float) {
        // bean and its id must be non-null here, or this throws.
        activity.mViewModel.modifyGoodsPrice("$price", activity.bean!!.id!!)
    }

    override fun handPrice(tv_fact_price: TextView, inputPrice: String) {
        // The computed amount comes back through reckonPayValue, whose updates are written into
        // tv_fact_price.
        activity.mViewModel.reckonPayAmount(inputPrice)
        (activity.mViewModel as TaoAppGoodsDetailViewModel).reckonPayValue.observe(
            activity.mContext, Observer {
                tv_fact_price.text = it
            }
        )
    }
}
