/*
 * Multi-click handler that shows loading and sends a "changingBinding" remind message to the
 * activity's current target through its view model.
 */
package com.draratra.message.taoactivity

import android.view.View
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener

class ChangingBindingClickListener(private val activity: TaoAppGroupChatActivity) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        activity.showLoading()
        // With a null targetId, loading is still shown but no request is sent.
        activity.targetId?.let {
            activity.mViewModel.sendRemindMessage(it, "changingBinding", null, null)
        }
    }
}
