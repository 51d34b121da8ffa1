/*
 * Handles the picker result: each image is sent one by one with its index and the last index,
 * while a video is sent from the first item only.
 */
package com.draratra.message.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class TaoAppRetrieveGroupChatSelectPicOrVideoListener(
    private val type: Int,// 1图片2视频
    private val activity: TaoAppRetrieveGroupChatActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (type == 1) {
            activity.mLoading.show()
            for ((index, item) in result.withIndex()) {
                val path: String = item.realPath
                // The last argument is the final index; for example, three images send indexes 0,
                // 1 and 2, each with 2.
                activity.sendImageMessage(path, index, result.size - 1)
            }
        } else {
            val videoPath = result[0].realPath
            // Integer division truncates, so 4500 becomes 4.
            val duration = result[0].duration / 1000
            activity.sendVideoMessage(videoPath, duration)
        }
    }

    override fun onCancel() {
    }
}
