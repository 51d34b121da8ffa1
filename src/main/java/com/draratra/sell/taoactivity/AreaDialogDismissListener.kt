package com.draratra.sell.taoactivity

import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView

/**
 * Adds nothing to SimpleCallback; on dismiss it only runs the base behaviour.
 */
class AreaDialogDismissListener : SimpleCallback() {
/**
 * 弹窗关闭时
 */
override fun onDismiss(popupView: BasePopupView?) {
    super.onDismiss(popupView)
}
}
