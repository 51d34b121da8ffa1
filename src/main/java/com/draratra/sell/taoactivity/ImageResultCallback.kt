/*
 * Takes the media chosen in the picker, shows a loading view the user cannot cancel and starts one
 * upload per item that has a compressed path. A shared AtomicInteger counts those uploads, and
 * each ImageUploadSuccessListener decrements it and hides the loading at zero.
 */
package com.draratra.sell.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOssUploadImage
import java.util.concurrent.atomic.AtomicInteger

class ImageResultCallback(val activity: TaoAppRetrieveReleaseActivity, private val mImgList: MutableList<Any>, private val mImgAdapter: TaoImageAdapter, private val maxImg: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        activity.showLoading(isCancel = false)
        // Counted before any upload starts, so an early callback cannot reach zero too soon; for
        // example, three items with one null compressPath give 2.
        val pending = AtomicInteger(result.count { it?.compressPath != null })
        // With nothing to upload, no listener will ever hide the loading, so it is hidden here.
        if (pending.get() == 0) hideLoading()
        for (it in result) {
            // Items with no compressPath are skipped.
            it?.compressPath?.let { it1 ->
                TaoAppOssUploadImage().uploadImage(
                        "goods",
                        it1,
                        ImageUploadSuccessListener(activity, mImgList, mImgAdapter, maxImg, pending)
                )
            }
        }
    }
}
