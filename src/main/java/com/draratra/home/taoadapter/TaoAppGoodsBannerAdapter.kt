/*
 * Banner adapter for goods-detail images. onCreateHolder inflates goods_banner_item_layout and
 * gives its iv_second a full-size layout pushed down by the status bar height. onBindView then
 * loads the same img into both iv_first and iv_second with center-crop and rounding. The holder
 * keeps the inflated ConstraintLayout so binding can look up both ImageViews.
 */
package com.draratra.home.taoadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.draratra.base.bean.TaoAppGoodsDetailBean.ImageListStr
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppStatusBarUtil
import com.draratra.home.R
import com.youth.banner.adapter.BannerAdapter

class TaoAppGoodsBannerAdapter(dataList: List<ImageListStr>) :
    BannerAdapter<ImageListStr, TaoAppGoodsBannerAdapter.BannerViewHolder>(dataList) {

    inner class BannerViewHolder(var view: ConstraintLayout) :
        RecyclerView.ViewHolder(view)

    override fun onBindView(
        holder: BannerViewHolder,
        data: ImageListStr,
        position: Int,
        size: Int
    ) {
        val first = holder.view.findViewById<ImageView>(R.id.iv_first)

        TaoAppImageUtils.loadImageWithCenterCropAndRound(first.context, data.img, 1, first)

        val second = holder.view.findViewById<ImageView>(R.id.iv_second)

        TaoAppImageUtils.loadImageWithCenterCropAndRound(second.context, data.img, 1, second)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.goods_banner_item_layout, parent, false) as ConstraintLayout

        val second: ImageView = view.findViewById(R.id.iv_second)
        // These fresh LayoutParams replace the ones iv_second had from XML, so any constraints set
        // in the layout file are dropped. Only MATCH_PARENT in both directions and the top margin
        // remain.
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // When parent or its context is null, the margin stays 0 and iv_second starts at the top
        // of the layout.
        if (parent != null) {
            parent.context?.let {
                val statusBarHeight: Int = TaoAppStatusBarUtil.getStatusBarHeight(it)
                layoutParams.setMargins(0, statusBarHeight, 0, 0)
            }
        }
        second.layoutParams = layoutParams
        return BannerViewHolder(view)
    }

}
