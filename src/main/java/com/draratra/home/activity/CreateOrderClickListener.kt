/*
 * Forwards each onMultiClick callback straight to the activity's createOrder, adding no checks of
 * its own.
 */
package com.draratra.home.activity

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener

class CreateOrderClickListener(private val activity: TaoAppOrderConfirmActivity):TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        activity.createOrder()
    }
}
