package com.draratra.sell.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOssUploadImage

class ImageResultListener(private val activity: TaoAppStepOptionsActivity) : OnResultCallbackListener<LocalMedia> {
    /**
     * Every item with a compressPath is uploaded. Items without one are skipped.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        activity.showLoading(isCancel = false)
        result.forEachIndexed { index: Int, localMedia: LocalMedia? ->
            localMedia?.compressPath?.let { path ->
                TaoAppOssUploadImage().uploadImage("goods", path, object : TaoAppOssUploadImage.UploadSuccessListener {
                    override fun uploadSuccess(url: String) {
                        // The view changes are posted to the UI thread. Pictures are inserted in
                        // the order uploads succeed, which need not match selection order.
                        activity.runOnUiThread {
                            activity.insertLocalPic(url)
                            // The loading indicator is hidden only by the success of the item at
                            // the last index, whatever the state of the others.
                            if(index == result.size - 1) hideLoading()
                        }
                    }
                })
            }
        }
    }

    /**
     * On cancel, the loading state and pictures stay untouched.
     */
    override fun onCancel() {

    }
}
