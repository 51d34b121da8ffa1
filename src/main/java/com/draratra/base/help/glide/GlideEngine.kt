/*
 * Adapts PictureSelector's ImageEngine to Glide: each callback starts a Glide request bound to the
 * given context, and album covers and grid thumbnails get fixed target sizes and a placeholder.
 * The constructor is private, so the one shared engine comes from createGlideEngine.
 */
package com.draratra.base.help.glide

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.draratra.base.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image engine: album grid, covers and previews are loaded with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        // The 180 px override is halved by sizeMultiplier, so covers are requested at 90 x 90 px
        // before the crop and the 8 px corners.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).placeholder(R.mipmap.ic_goods_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.mipmap.ic_goods_placeholder).into(imageView)
    }

    /**
     * Pauses every request of this context's RequestManager; they stay paused until resumeRequests
     * is called with the same context.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
