/*
 * Takes the URL from a successful image upload and inserts it into the edit activity on its UI
 * thread.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.utils.TaoAppOssUploadImage

class ImageUploadListener(private val activity: TaoAppGameInfoEditActivity) :
    TaoAppOssUploadImage.UploadSuccessListener {

    override fun uploadSuccess(url: String) {
        activity.runOnUiThread {
            activity.insertLocalPic(url)
        }
    }
}
