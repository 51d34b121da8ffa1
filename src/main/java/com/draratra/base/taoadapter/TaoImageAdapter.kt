/*
 * Image grid for a step form whose items have mixed types. A Boolean stands for the add-image
 * tile, a String for a picked image shown with a close button, and an Int for a drawable resource
 * shown without one.
 */
package com.draratra.base.taoadapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.utils.TaoAppImageUtils

class TaoImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.step_image_item_layout) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.apply {
            val ivImg = getView<ImageView>(R.id.iv_img)
            val ivImgClose = getView<ImageView>(R.id.iv_img_close)
            // Items of any other type match no branch and leave the row's views as they were.
            when (item) {
                is Boolean -> {
                    TaoAppImageUtils.loadImageWithRound(context, R.mipmap.ic_img_can_add, 15, ivImg)
                    ivImgClose.visibility = View.INVISIBLE
                }
                is String -> {
                    // 15 is the corner radius passed to the loader, the same value used for the
                    // add tile.
                    TaoAppImageUtils.loadImageWithCenterCropAndRound(context, item, 15, ivImg)
                    ivImgClose.visibility = View.VISIBLE
                }
                is Int -> {
                    ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
                    ivImg.setImageResource(item)
                    ivImgClose.visibility = View.INVISIBLE
                }
            }
        }
    }
}
