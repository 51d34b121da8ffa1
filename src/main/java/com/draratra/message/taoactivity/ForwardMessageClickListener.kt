/*
 * Multi-click handler that forwards the bound message by picking an activity post method from its
 * Rong object name: text, image or sight.
 */
package com.draratra.message.taoactivity

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener
import io.rong.imlib.model.Message

class ForwardMessageClickListener(
    private val message: Message,
    private val activity: TaoAppGroupChatActivity
) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        // Info notifications and any other object name fall through with nothing posted.
        when (message.objectName) {
            "RC:TxtMsg" -> {
                activity.postTextMessage(message)
            }

            "RC:ImgMsg" -> {
                // Image forwarding always passes the fixed arguments 1 and 1.
                activity.postImageMessage(message, 1, 1)
            }

            "RC:SightMsg" -> {
                activity.postVideoMessage(message)
            }

            "RC:InfoNtf" -> {
            }
        }
    }
}
