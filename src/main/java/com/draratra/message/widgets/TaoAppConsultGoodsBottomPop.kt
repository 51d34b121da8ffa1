package com.draratra.message.widgets

import lib.popup.builder.PopupFactory

import android.content.Context

import com.draratra.message.taoactivity.TaoAppPeerChatViewModel

/**
 * Touching outside closes the popup, and no dimmed background is drawn behind it.
 */
fun showConsultGoodsBottomPop(context: Context, mViewModel: TaoAppPeerChatViewModel, commonClickCallback: GoodsSendCallback) {
    PopupFactory
        .PopupBuilder(context)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(ConsultGoodsBottomPop(context).with(mViewModel, commonClickCallback))
        .show()
}
