/*
 * Receives the items picked in the media selector. Type 1 shows the loading view and sends every
 * item as an image, with its index and the last index; any other type sends only the first item as
 * a video.
 */
package com.draratra.message.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class SelectPicOrVideoCallback(private val type:Int,private val activity: TaoAppPeerChatActivity) : OnResultCallbackListener<LocalMedia> {


    override fun onResult(result: ArrayList<LocalMedia>) {
        if (type==1){
            activity.mLoading.show()
            result.forEachIndexed { position, localMedia ->
                activity.sendImageMessage(localMedia.realPath,position,result.size - 1)
            }
        }else{
            // Integer division drops the remainder, so a duration of 15300 becomes 15.
            activity.sendVideoMessage(result[0].realPath,(result[0].duration / 1000))
        }
    }

    override fun onCancel() {

    }
}
