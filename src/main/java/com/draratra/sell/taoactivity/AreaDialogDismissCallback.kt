/*
 * Dismiss callback for a popup that only passes the dismissal on to the SimpleCallback default.
 */
package com.draratra.sell.taoactivity

import com.lxj.xpopup.interfaces.SimpleCallback

import com.lxj.xpopup.core.BasePopupView

class AreaDialogDismissCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
    }
}
