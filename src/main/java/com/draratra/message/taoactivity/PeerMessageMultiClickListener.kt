/*
 * Handles a click on a chat message by passing the message to the activity method that matches its
 * Rong object name: text, image or sight (video).
 */
package com.draratra.message.taoactivity

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener
import io.rong.imlib.model.Message

class PeerMessageMultiClickListener(private val message : Message , private val activity : TaoAppPeerChatActivity) : TaoAppOnMultiClickListener(){

    override fun onMultiClick(v: View?) {
        // Any other object name, including RC:InfoNtf, does nothing.
        when (message.objectName) {
            "RC:TxtMsg" ->
                activity.postTextMessage(message,0)
            "RC:ImgMsg" ->
                activity.postImageMessage(message,1,1)
            "RC:SightMsg" ->
                activity.postVideoMessage(message)
            "RC:InfoNtf" -> {
            }
        }
    }
}
