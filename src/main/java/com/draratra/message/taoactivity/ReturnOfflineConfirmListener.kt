/*
 * Confirm listener that opens the buy activity through RouterManager, passing 0 and false.
 */
package com.draratra.message.taoactivity

import com.draratra.base.help.router.RouterManager
import com.draratra.message.taocommon.TaoAppReturnOfflinePop

class ReturnOfflineConfirmListener : TaoAppReturnOfflinePop.ReturnOfflineListener {
    override fun confirm() {
        RouterManager.getInstance().openMyBuyActivity(0, false)
    }

}
