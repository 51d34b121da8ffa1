/*
 * Opens EstimateValuesBottomPop for a Foundation, which the pop fills with the user's choices, so
 * the Foundation holds them once simpleCallback reports dismissal. Outside touches do not close it
 * and the keyboard does not move it.
 */
package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

import android.content.Context

import com.draratra.base.bean.Foundation

/**
 * @Description 表单 公共的 选择的 可以被搜索的
 *
 */
fun showEstimateValuesBottomPop(
        context: Context, foundation: Foundation, simpleCallback: SimpleCallback
) {
    XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .setPopupCallback(simpleCallback)
            .asCustom(EstimateValuesBottomPop(context).with(foundation))
            .show()
}
