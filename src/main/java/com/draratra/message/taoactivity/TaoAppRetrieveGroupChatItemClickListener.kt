/*
 * Click handler for one chat message that forwards it to the activity's matching post method,
 * chosen by the message's object name.
 */
package com.draratra.message.taoactivity

import android.view.View

import com.draratra.base.utils.TaoAppOnMultiClickListener

import io.rong.imlib.model.Message

class TaoAppRetrieveGroupChatItemClickListener(
    private val message: Message,
    private val activity: TaoAppRetrieveGroupChatActivity
) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        // Text, image and sight types each go to their own handler, while info notifications and
        // any other type do nothing on click.
        when (message.objectName) {
            "RC:TxtMsg" -> {
                activity.postTextMessage(message)
            }
            "RC:ImgMsg" -> {
                activity.postImageMessage(message, 1, 1)
            }
            "RC:SightMsg" -> {
                activity.postVideoMessage(message)
            }
            "RC:InfoNtf" -> {}
            else -> {}
        }
    }
}
