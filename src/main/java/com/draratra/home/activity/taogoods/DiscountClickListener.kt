/*
 * Opens a bottom popup for the goods' discounts, picking the single or mixed form from a shared
 * counter and passing the discounts with their matching resource ids.
 */
package com.draratra.home.activity.taogoods

import android.view.View

import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.home.taoweight.showDiscountMixtureBottomPop
import com.draratra.home.taoweight.showDiscountSingleBottomPop

import kotlin.jvm.internal.Ref

//优惠信息 点击监听
class DiscountClickListener(
    private val num: Ref.IntRef,
    private val activity: TaoAppGoodsDetailActivity,
    private val valueList: MutableList<TaoAppGoodsDetailBean.DiscountBean>,
    private val resList: MutableList<Int>
) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        try {
            // num is a shared IntRef, so its value is read at click time; with exactly one
            // discount only the first entry of each list is shown.
            if (num.element == 1) {
                showDiscountSingleBottomPop(activity.mContext, valueList[0], resList[0])
            } else {
                showDiscountMixtureBottomPop(activity.mContext, valueList, resList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
