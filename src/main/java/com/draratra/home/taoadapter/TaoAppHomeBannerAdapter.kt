/*
 * Home banner adapter that builds each page as a bare ImageView in code instead of inflating a
 * layout. It then loads an ItemDetail's img into that view with TaoAppImageUtils.loadImage.
 */
package com.draratra.home.taoadapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.utils.TaoAppImageUtils
import com.youth.banner.adapter.BannerAdapter

class TaoAppHomeBannerAdapter(dataList: List<TaoAppHomeDataBean.ItemDetail>) :
    BannerAdapter<TaoAppHomeDataBean.ItemDetail, TaoAppHomeBannerAdapter.BannerViewHolder>(dataList) {

    inner class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

    override fun onBindView(
        holder: BannerViewHolder,
        data: TaoAppHomeDataBean.ItemDetail,
        position: Int,
        size: Int
    ) {
        data.img?.let {
            TaoAppImageUtils.loadImage(holder.imageView.context, it, holder.imageView)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The ImageView itself is the holder's root, and MATCH_PARENT makes it fill the banner
        // page.
        val imageView: ImageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the picture to fill the page in both directions, so its aspect ratio is
        // not kept.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

}
