/*
 * Shows a list of image strings in a layout chosen by the caller, which must contain an iv_img
 * view.
 */
package com.draratra.sell.taoadapter

import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.sell.R

class TaoAppSingleImageAdapter(@LayoutRes private val layoutResId: Int) : BaseQuickAdapter<String,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg:ImageView = holder.getView(R.id.iv_img)
        // Each bind converts a 3dp corner radius to pixels and loads the image center-cropped,
        // using the goods placeholder resource.
        val radius = TaoAppScreenUtil.dp2px(context, 3f)
        TaoAppImageUtils.loadImageWithCenterCropAndRoundPlace(context,item,radius,R.mipmap.ic_goods_placeholder,ivImg)
    }
}
