/*
 * Uploads the images chosen in the picker and adds each returned URL to the activity, keeping a
 * non-cancelable loading indicator up until every upload has finished. The pending counter is
 * shared by all upload callbacks and counts down on both success and failure.
 */
package com.draratra.sell.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOssUploadImage

class ImageResultListener(private val activity: TaoAppStepOptionsActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        activity.showLoading(isCancel = false)
        // Only items with a compressed path are uploaded, so only they are counted; for example,
        // three picks with one lacking compressPath give pending = 2.
        var pending = result.count { it?.compressPath != null }
        // No callback will ever arrive when no item qualifies, so the indicator is hidden here at
        // once.
        if (pending == 0) hideLoading()
        result.forEach { localMedia: LocalMedia? ->
            localMedia?.compressPath?.let { path ->
                TaoAppOssUploadImage().uploadImage("goods", path, object : TaoAppOssUploadImage.UploadSuccessListener {
                    override fun uploadSuccess(url: String) {
                        activity.runOnUiThread {
                            activity.insertLocalPic(url)
                            // The loading indicator is hidden once every started upload has
                            // reported back.
                            if(--pending == 0) hideLoading()
                        }
                    }

                    override fun uploadFail(message: String) {
                        super.uploadFail(message)
                        if(--pending == 0) hideLoading()
                    }
                })
            }
        }
    }

    override fun onCancel() {

    }
}
