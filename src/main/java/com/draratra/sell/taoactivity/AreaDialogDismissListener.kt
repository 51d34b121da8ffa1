package com.draratra.sell.taoactivity

import common.popup.callback.base.PopupCallback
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
