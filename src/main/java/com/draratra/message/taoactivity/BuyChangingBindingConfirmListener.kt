/*
 * Confirm handler that shows the activity's loading indicator, then asks its view model to send a
 * "buyChangingBinding" remind message to the current target.
 */
package com.draratra.message.taoactivity

import com.draratra.base.taoext.showLoading
import com.draratra.message.taocommon.TaoAppChangeConfirmClickListener

class BuyChangingBindingConfirmListener(private val activity: TaoAppGroupChatActivity) :
    TaoAppChangeConfirmClickListener {
    override fun confirmClick() {
        activity.showLoading()
        // Loading is shown before this check, so a null targetId leaves it shown with no request
        // sent.
        activity.targetId?.let {
            activity.mViewModel.sendRemindMessage(it, "buyChangingBinding", null, null)
        }
    }
}
