/*
 * Logs an analytics event, then sends the item chosen in the consult dialog to the view model with
 * the goods id.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.dialog.ConsultSellerClickCallback
import com.umeng.analytics.MobclickAgent

//咨询卖家点击的确定按钮
class ConsultSellerListener(val activity: TaoAppGoodsDetailActivity) :
    ConsultSellerClickCallback {

    override fun onSureClick(item: String) {
        MobclickAgent.onEvent(activity, "ask_question_click")
        // Skipped when the goods id is null.
        activity.taoGoodsId?.let {
            activity.mViewModel.userConsultation(it, item)
        }
    }

}
