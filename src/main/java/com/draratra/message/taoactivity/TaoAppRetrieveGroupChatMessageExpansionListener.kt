/*
 * Listener for message expansion updates and removals; both handlers are empty, so expansion
 * changes arrive but cause nothing.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class TaoAppRetrieveGroupChatMessageExpansionListener : RongIMClient.MessageExpansionListener {
    override fun onMessageExpansionUpdate(expansion: MutableMap<String, String>?, message: Message?) {
        
    }

    override fun onMessageExpansionRemove(keyArray: MutableList<String>?, message: Message?) {
        
    }
}
