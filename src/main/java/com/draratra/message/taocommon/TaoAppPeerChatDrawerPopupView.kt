package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup as PopupFactory
import com.lxj.xpopup.enums.PopupAnimation as PopupAnimType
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
    // Slides in from the right; back press dismisses it, an outside tap does not. business may be
    // null.
    PopupFactory.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .popupAnimation(PopupAnimType.TranslateFromRight)
        .asCustom(CustomDrawerPopupView(context).with(serviceInfo, business, isTop)
            .onClick2TopSwitch(onClickTopSwitch))
        .show()
}
