/*
 * Password-input handler that passes the entered account and password to the view model as a
 * "buyVerification" remind message for the current target.
 */
package com.draratra.message.taoactivity

import com.draratra.base.taoext.showLoading
import com.draratra.message.taocommon.TaoAppInputPasswordListener

class BuyVerificationInputListener(private val activity: TaoAppGroupChatActivity) : TaoAppInputPasswordListener {
    override fun input(account: String, password: String, type: String) {
        // Unlike the other remind handlers, loading shows only when targetId is non-null, and the
        // type argument is ignored.
        activity.targetId?.let {
            activity.showLoading()
            activity.mViewModel.sendRemindMessage(it, "buyVerification", account, password)
        }
    }
}
