package com.draratra.sell.taoactivity

import common.popup.callback.base.PopupCallback
import com.lxj.xpopup.core.BasePopupView

class ValueAdapterRefreshListener(val activity: TaoAppEstimateEditActivity) : PopupCallback() {
    /**
     * 弹窗关闭时
     */
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        // Redraws every row of the activity's valueAdapter whenever the popup closes, however it
        // was closed.
        activity.valueAdapter.notifyDataSetChanged()
    }
}
