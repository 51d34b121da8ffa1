/*
 * Media-picker result callback: type 1 sends every picked image through the activity, and any
 * other type sends only the first picked item as a video.
 */
package com.draratra.message.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PicOrVideoResultCallback(private val type: Int, private val activity: TaoAppGroupChatActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (type == 1) {
            activity.mLoading.show()
            // Each image gets its index and the last index, e.g. three picks send (0,2), (1,2) and
            // (2,2).
            for ((positon, vo) in result.withIndex()) {
                val path = vo.realPath
                activity.sendImageMessage(path, positon, result.size - 1)
            }
        } else {
            val path = result[0].realPath
            val duration = result[0].duration
            // Integer division truncates the duration, so 4500 becomes 4.
            activity.sendVideoMessage(path, duration / 1000)
        }
    }

    override fun onCancel() {}
}
