/*
 * Binds each upload-grid item by its runtime type. A Boolean item shows a fixed placeholder image
 * and hides the close icon, keeping its space. A String item is loaded as the image source,
 * center-cropped with rounded corners, and shows the close icon.
 */
package com.draratra.mine.taoactivity

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.mine.R

class TaoAppUploadImgAdapter:BaseQuickAdapter<Any, BaseViewHolder>(R.layout.upload_id_card_img_item_layout) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val ivImgClose = holder.getView<ImageView>(R.id.iv_img_close)
        // The Boolean's value is never read; only its type selects the placeholder row.
        if (item is Boolean){
            TaoAppImageUtils.loadImageWithRound(context,R.mipmap.ic_address_no_upload,8,imageView)
            ivImgClose.visibility = View.INVISIBLE
        }else if (item is String){
            TaoAppImageUtils.loadImageWithCenterCropAndRound(context,item,8,imageView)
            ivImgClose.visibility = View.VISIBLE
        }
    }
}
