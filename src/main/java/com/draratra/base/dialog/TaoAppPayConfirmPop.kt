package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppPayTypeBean
import app.popup.core.PopupFactory

/**
 * goodsId and server come first with null defaults, so callers skipping them must name the later
 * arguments. The popup is non-focusable and ignores outside touches.
 */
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
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setFocusable(false)
        .setOutsideTouchable(false)
        .setCustomDialog(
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
