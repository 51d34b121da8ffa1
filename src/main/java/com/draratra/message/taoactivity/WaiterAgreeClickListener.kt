/*
 * Multi-click handler that shows loading and sends a remind message of the
 * TaoAppButtonType.waiter_agree type to the current target.
 */
package com.draratra.message.taoactivity

import android.view.View
import com.draratra.base.bean.TaoAppButtonType
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener

class WaiterAgreeClickListener(private val activity: TaoAppGroupChatActivity) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        activity.showLoading()
        // With a null targetId, loading is still shown but no request is sent.
        activity.targetId?.let {
            activity.mViewModel.sendRemindMessage(it, TaoAppButtonType.waiter_agree.types, null, null)
        }
    }
}
