/*
 * On click, selects the protection entries whose is_recommend is "1" and clears all others. It
 * then pushes the chosen type and amount to the activity, refreshes the list and creates the
 * order.
 */
package com.draratra.home.activity

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener

class ProtectionSelectClickListener(private val activity: TaoAppOrderConfirmActivity):TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        // Select the recommended protection and deselect all others before ordering
        for (protectionInfo in activity.mProtectionAdapter.data) {
            if (protectionInfo.is_recommend == "1") {
                protectionInfo.isSelect = true
                // With several recommended entries, the last one's type is what remains.
                activity.protectionType = protectionInfo.type.toString()
                protectionInfo.amount?.let { activity.selectProtection(it) }
            } else {
                protectionInfo.isSelect = false
            }
        }
        activity.mProtectionAdapter.notifyDataSetChanged()
        activity.createOrder()
    }
}
