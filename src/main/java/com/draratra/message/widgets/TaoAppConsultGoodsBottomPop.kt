/*
 * Builds and shows the consult goods popup with a transparent background, closing on outside taps,
 * after wiring in the view model and send callback.
 */
package com.draratra.message.widgets

import com.lxj.xpopup.XPopup

import android.content.Context

import com.draratra.message.taoactivity.TaoAppPeerChatViewModel

fun showConsultGoodsBottomPop(context: Context, mViewModel: TaoAppPeerChatViewModel, commonClickCallback: GoodsSendCallback) {
    XPopup
        .Builder(context)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(ConsultGoodsBottomPop(context).with(mViewModel, commonClickCallback))
        .show()
}
