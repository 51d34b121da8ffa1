package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

import android.content.Context

import com.draratra.base.bean.ModuleNew
import com.draratra.base.bean.Option

/**
 * @Description 估价 选项
 *
 */
fun showEstimateOptionsBottomPop(
        context: Context, moduleNew: ModuleNew, inputType: String, simpleCallback: SimpleCallback = SimpleCallback(),
        showSubPop: ((Option) -> Unit)? = null
) {
    // The keyboard does not push it up and dragging cannot dismiss it. It uses a 1000ms animation,
    // and simpleCallback gets the popup's lifecycle events. Given showSubPop, an option with
    // sub-items is handed to it in place of the pop's own sub popup.
    XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .animationDuration(1000)
            .setPopupCallback(simpleCallback)
            .asCustom(EstimateOptionsBottomPop(context).with(moduleNew, inputType).also { it.subPopOpener = showSubPop })
            .show()
}
