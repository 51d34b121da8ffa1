/*
 * Shows a PayConfirmPop with the price, time, close-dialog flag, pay types and listener. goodsId
 * and server default to null and come before context, so a caller that omits them must pass the
 * later arguments by name.
 */
package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppPayTypeBean
import com.lxj.xpopup.XPopup

fun showPayConfirmPop(
    goodsId:String ?=  null,
    server: String ?= null,
    context: Context,
    price: String,
    time: Long,
    isShowCloseDialog: Boolean,
    payTypeList: MutableList<TaoAppPayTypeBean>,
    callBack: PayConfirmPop.PayTypeListener
){
    // isRequestFocus(false) keeps the popup from taking input focus, and isClickThrough(false)
    // stops touches from passing to the views beneath it.
    XPopup
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .isRequestFocus(false)
        .isClickThrough(false)
        .asCustom(
            PayConfirmPop(context).with(
                goodsId,
                server,
                price,
                time,
                isShowCloseDialog,
                payTypeList,
                callBack
            )
        )
        .show()
}
