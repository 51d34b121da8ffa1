package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup as PopupFactory
import com.lxj.xpopup.interfaces.SimpleCallback

import android.content.Context

import com.draratra.base.bean.ModuleNew

/**
 * @Description 估价 选项
 *
 */
fun showEstimateOptionsBottomPop(
        context: Context, moduleNew: ModuleNew, inputType: String, simpleCallback: SimpleCallback
) {
    // The keyboard does not push it up and dragging cannot dismiss it. It uses a 1000ms animation,
    // and simpleCallback gets the popup's lifecycle events.
    PopupFactory.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .animationDuration(1000)
            .setPopupCallback(simpleCallback)
            .asCustom(EstimateOptionsBottomPop(context).with(moduleNew, inputType))
            .show()
}
