/*
 * Runs the popup's base dismiss handling first, then refreshes the activity's valueAdapter so its
 * bound views rebind.
 */
package com.draratra.sell.taoactivity

import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView

class ValueAdapterRefreshListener(val activity: TaoAppEstimateEditActivity) : SimpleCallback() {
    /**
     * 弹窗关闭时
     */
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        activity.valueAdapter.notifyDataSetChanged()
    }
}
