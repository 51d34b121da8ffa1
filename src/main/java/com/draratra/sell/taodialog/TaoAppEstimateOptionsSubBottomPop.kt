/*
 * Shows EstimateOptionsSubBottomPop for one Option with a 1000 ms animation; the keyboard does not
 * push it up, touching outside does not close it, and simpleCallback receives its lifecycle
 * events.
 */
package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

import android.content.Context

import com.draratra.base.bean.Option

/**
 * @Description 估价 选项
 *
 */
fun showEstimateOptionsSubBottomPop(
        context: Context, option: Option, simpleCallback: SimpleCallback
) {
    XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .animationDuration(1000)
            .setPopupCallback(simpleCallback)
            .asCustom(EstimateOptionsSubBottomPop(context).with(option))
            .show()
}
