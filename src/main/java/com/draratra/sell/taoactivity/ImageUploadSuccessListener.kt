/*
 * Handles the outcome of one image upload. On success the returned URL is added to the shared
 * image list and adapter. Success and failure both decrement the shared pending counter, and the
 * loading is hidden when it reaches zero.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taoext.hideLoading
import com.draratra.base.utils.TaoAppOssUploadImage
import java.util.concurrent.atomic.AtomicInteger

class ImageUploadSuccessListener(private val activity: TaoAppRetrieveReleaseActivity, private val mImgList: MutableList<Any>, private val mImgAdapter: TaoImageAdapter, private val maxImg: Int, private val pending: AtomicInteger) : TaoAppOssUploadImage.UploadSuccessListener {
    override fun uploadSuccess(url: String) {
        // The insert touches the adapter, so it runs on the UI thread, and the decrement comes
        // after it.
        activity.runOnUiThread {
            activity.insertLocalPic(url, mImgList, mImgAdapter, maxImg)
            // hide the loading once every started upload has reported back
            if (pending.decrementAndGet() == 0) {
                hideLoading()
            }
        }
    }

    override fun uploadFail(message: String) {
        super.uploadFail(message)
        // A failed upload still counts as reported back; otherwise the loading would stay up.
        if (pending.decrementAndGet() == 0) {
            hideLoading()
        }
    }
}
