package com.draratra.sell.taoactivity

import com.luck.picture.lib.entity.LocalMedia
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taoext.hideLoading
import com.draratra.base.utils.TaoAppOssUploadImage

class ImageUploadSuccessListener(private val activity: TaoAppRetrieveReleaseActivity, private val mImgList: MutableList<Any>, private val mImgAdapter: TaoImageAdapter, private val maxImg: Int, private val index: Int, private val result: java.util.ArrayList<LocalMedia>) : TaoAppOssUploadImage.UploadSuccessListener {
    override fun uploadSuccess(url: String) {
        // Upload callbacks may arrive off the main thread, and the list, adapter and loading view
        // are touched here.
        activity.runOnUiThread {
            activity.insertLocalPic(url, mImgList, mImgAdapter, maxImg)
            // hide the loading once the last picked image has been uploaded
            if (index == result.size - 1) {
                hideLoading()
            }
        }
    }
}
