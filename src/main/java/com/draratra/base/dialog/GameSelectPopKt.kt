/*
 * Builds XPopup popups for a game selection view that open below an anchor view, with a shadow
 * background, no blur and closing on outside taps. The first helper toggles a popup the caller
 * passes in: it closes it when it is already showing and shows it otherwise. The second always
 * creates a new popup, wired to data-loading and selection listeners, and shows it.
 */
package com.draratra.base.dialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.enums.PopupPosition

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BasePopupView

fun builderGameSelectPop(
    context: Context,
    anchorView: View, gameSelectPop: GameSelectPop?,simpleCallback: SimpleCallback? = null){
     var popupBuilder = XPopup.Builder(context).hasShadowBg(true)
        .dismissOnTouchOutside(true).hasBlurBg(false).setPopupCallback(simpleCallback)
        .hasStatusBar(false)
        .popupPosition(PopupPosition.Bottom)
        .atView(anchorView)
        .asCustom(gameSelectPop)
    val basePopupView:BasePopupView = popupBuilder
    // asCustom hands back the passed popup itself, so calling this again with the same popup
    // closes it instead of stacking another.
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
    var popupBuilder = XPopup.Builder(context).hasShadowBg(true)
        .dismissOnTouchOutside(true).hasBlurBg(false)
        .hasStatusBar(false)
        .popupPosition(PopupPosition.Bottom)
        .atView(anchorView)
        .asCustom(GameSelectPop(context).with(loadDataListener,gameSelectListener))
    popupBuilder.show()
}
