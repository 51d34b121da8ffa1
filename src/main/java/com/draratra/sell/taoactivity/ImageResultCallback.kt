package com.draratra.sell.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOssUploadImage

class ImageResultCallback(val activity: TaoAppRetrieveReleaseActivity, private val mImgList: MutableList<Any>, private val mImgAdapter: TaoImageAdapter, private val maxImg: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        // Not cancelable, so it stays up until ImageUploadSuccessListener hides it.
        activity.showLoading(isCancel = false)
        var index = 0
        for (it in result) {
            // Items with no compressPath are skipped but still advance index. This keeps index
            // equal to the item's position in result.
            it?.compressPath?.let { it1 ->
                TaoAppOssUploadImage().uploadImage(
                        "goods",
                        it1,
                        ImageUploadSuccessListener(activity, mImgList, mImgAdapter, maxImg, index, result)
                )
            }
            index++
        }
    }
}
