package com.draratra.base.dialog

import com.lxj.xpopup.XPopup as PopupFactory
import com.lxj.xpopup.interfaces.SimpleCallback as PopupListener
import com.lxj.xpopup.enums.PopupPosition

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
     var popupBuilder = PopupFactory.Builder(context).hasShadowBg(true)
        .dismissOnTouchOutside(true).hasBlurBg(false).setPopupCallback(simpleCallback)
        .hasStatusBar(false)
        .popupPosition(PopupPosition.Bottom)
        .atView(anchorView)
        .asCustom(gameSelectPop)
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
    var popupBuilder = PopupFactory.Builder(context).hasShadowBg(true)
        .dismissOnTouchOutside(true).hasBlurBg(false)
        .hasStatusBar(false)
        .popupPosition(PopupPosition.Bottom)
        .atView(anchorView)
        .asCustom(GameSelectPop(context).with(loadDataListener,gameSelectListener))
    popupBuilder.show()
}
