/*
 * Receives Vivo push callbacks by subclassing the Rong Vivo push receiver; both overrides only
 * call the parent, so the parent class handles notification clicks and registration IDs.
 */
package com.draratra.base.push

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import io.rong.push.platform.vivo.VivoPushMessageReceiver

class VivoPushReceiver : VivoPushMessageReceiver() {
    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, message)
    }

    override fun onReceiveRegId(context: Context?, token: String?) {
        super.onReceiveRegId(context, token)
    }

}
