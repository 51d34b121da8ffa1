/*
 * Handles a multi-click on an order's cancel control. It stores the row position and order number
 * on the buy-record fragment, then asks that fragment to run the "cancel" operation for the order.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.utils.TaoAppOnMultiClickListener

class CancelOrderClickListener(
    private val fragment: TaoAppBuyRecordFragment,
    private val position: Int,
    private val data: TaoAppOrderBuyBean
) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        fragment.apply {
            operationPosition = position
            operationGoodsSn = data.order_no
            // The position and order number are stored even when order_no is null; only the cancel
            // request is skipped in that case.
            data.order_no?.let {
                orderOperation(it, "cancel")
            }
        }
    }
}
