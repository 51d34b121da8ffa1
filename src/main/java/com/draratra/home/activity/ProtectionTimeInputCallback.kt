/*
 * Takes the number entered in ProtectionTimeInputPop, stores it as the activity's returnTime and
 * shows it in the binding's time view.
 */
package com.draratra.home.activity

import com.draratra.base.dialog.ProtectionTimeInputPop
import com.draratra.home.databinding.ActivityOrderConfirmBinding

class ProtectionTimeInputCallback(private val activity: TaoAppOrderConfirmActivity):ProtectionTimeInputPop.ProtectionInputListener {
    override fun callback(time: Int) {
        activity.returnTime=time
        (activity.mBinding as ActivityOrderConfirmBinding).time.text = time.toString()
    }
}
