/*
 * Sends the cancelRefund operation for the activity's current order number. Clicks do nothing
 * while mBean or its order_no is null.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener

class TaoAppOrderRepayActivityClickListener1OnMultiClick15(
    private val activity: TaoAppOrderRepayActivity,

) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        activity.mBean?.order_no?.let { activity.orderOperation(it, "cancelRefund") }
    }
}
