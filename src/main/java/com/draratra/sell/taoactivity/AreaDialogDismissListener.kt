package com.draratra.sell.taoactivity

import com.lxj.xpopup.interfaces.SimpleCallback as PopupCallback
import com.lxj.xpopup.core.BasePopupView

/**
 * Adds nothing to PopupCallback; on dismiss it only runs the base behaviour.
 */
class AreaDialogDismissListener : PopupCallback() {
/**
 * 弹窗关闭时
 */
override fun onDismiss(popupView: BasePopupView?) {
    super.onDismiss(popupView)
}
}
