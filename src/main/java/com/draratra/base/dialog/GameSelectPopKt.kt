package com.draratra.base.dialog

import vendor.ui.popup.PopupFactory
import vendor.ui.popup.callback.PopupListener
import vendor.ui.popup.enums.PopupPosition

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BasePopupView

/**
 * Toggles the given popup below anchorView: a call while it is showing dismisses it, otherwise it
 * is shown.
 */
fun builderGameSelectPop(
    context: Context,
    anchorView: View, gameSelectPop: GameSelectPop?,simpleCallback: PopupListener? = null){
     var popupBuilder = PopupFactory.PopupBuilder(context).setHasShadowBg(true)
        .setDismissOnTouchOutside(true).setHasBlurBg(false).setListener(simpleCallback)
        .setHasStatusBar(false)
        .setPopupPosition(PopupPosition.Bottom)
        .setAnchorView(anchorView)
        .setCustomPopup(gameSelectPop)
    val basePopupView:BasePopupView = popupBuilder
    if(basePopupView.isShow){
        basePopupView.dismiss()
    }else{
        basePopupView.show()
    }
}

fun showGameSelectDialog(
    context: Context,
    anchorView: View,
    loadDataListener: LoadDataListener,
    gameSelectListener: GameSelectListener
){
    // Builds a new popup on every call, anchored below anchorView; touching outside it dismisses
    // it.
    var popupBuilder = PopupFactory.PopupBuilder(context).setHasShadowBg(true)
        .setDismissOnTouchOutside(true).setHasBlurBg(false)
        .setHasStatusBar(false)
        .setPopupPosition(PopupPosition.Bottom)
        .setAnchorView(anchorView)
        .setCustomPopup(GameSelectPop(context).with(loadDataListener,gameSelectListener))
    popupBuilder.show()
}
