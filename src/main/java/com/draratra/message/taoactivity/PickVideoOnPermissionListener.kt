/*
 * Permission listener that opens the activity's picture-or-video picker with type 2 once the
 * permission is granted.
 */
package com.draratra.message.taoactivity

import com.draratra.base.listener.OnPermissionListener

class PickVideoOnPermissionListener(private val activity: TaoAppGroupChatActivity) : OnPermissionListener {
    override fun onPermissionGrand() {
        activity.selectPicOrVideo(2)
    }
}
