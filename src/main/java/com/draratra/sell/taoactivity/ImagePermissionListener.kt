/*
 * Once the permission is granted, hands the stored data and position to the edit activity's image
 * picker.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.listener.OnPermissionListener

class ImagePermissionListener(
    private val activity: TaoAppGameInfoEditActivity,
    private val data: Any?,
    private val position: Int,
) : OnPermissionListener {

    override fun onPermissionGrand() {
        activity.openImagePictureSelector(data, position)
    }

}
