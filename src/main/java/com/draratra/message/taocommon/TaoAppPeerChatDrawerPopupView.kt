/*
 * Opens a CustomDrawerPopupView that slides in from the right, showing the service info, the
 * optional business info and the pin state; the back key closes it, but outside taps do not.
 */
package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import android.content.Context
import com.draratra.base.bean.BusinessInfoBean
import com.draratra.base.bean.ServiceInfoBean

fun showInfoDialog(
    context: Context,
    serviceInfo: ServiceInfoBean,
    business: BusinessInfoBean?,
    isTop: Boolean,
    onClickTopSwitch: ((customDrawerPopupView: CustomDrawerPopupView, curTopState: Boolean) -> Unit)? = null
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .popupAnimation(PopupAnimation.TranslateFromRight)
        .asCustom(CustomDrawerPopupView(context).with(serviceInfo, business, isTop)
            .onClick2TopSwitch(onClickTopSwitch))
        .show()
}
