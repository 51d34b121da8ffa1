/*
 * Puts common Glide requests behind one call each: plain, with placeholder, circle, rounded, and
 * center-cropped with rounded corners. Each request is bound to the given context, or else to the
 * ImageView's. Every rounded variant converts its radius from dp through TaoAppScreenUtil.
 */
package com.draratra.base.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide loads into an ImageView. The image may be a URL, a file path or a drawable id; radius is
 * in dp. A null context falls back to the view's own.
 */
object TaoAppImageUtils {

    fun loadImage(context: Context?, url: Any?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    fun loadImageWithPlace(context: Context?, url: Any?, placeholder: Int, imageView: ImageView) {
        // The same drawable is shown while loading and when the load fails.
        Glide.with(context ?: imageView.context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    fun loadImageWithCircle(context: Context?, url: Any?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).transform(CircleCrop()).into(imageView)
    }

    fun loadImageWithRound(context: Context?, url: Any?, radius: Int, imageView: ImageView) {
        val ctx = context ?: imageView.context
        Glide.with(ctx).load(url).transform(RoundedCorners(roundPx(ctx, radius))).into(imageView)
    }

    fun loadImageWithCenterCropAndRound(context: Context?, imagePath: Any?, radius: Int, imageView: ImageView) {
        val ctx = context ?: imageView.context
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap and the crop
        // cannot cut them off.
        Glide.with(ctx).load(imagePath).transform(CenterCrop(), RoundedCorners(roundPx(ctx, radius))).into(imageView)
    }

    fun loadImageWithCenterCropAndRoundPlace(context: Context?, imagePath: Any?, radius: Int, placeholder: Int, imageView: ImageView) {
        val ctx = context ?: imageView.context
        Glide.with(ctx).load(imagePath).placeholder(placeholder).error(placeholder)
            .transform(CenterCrop(), RoundedCorners(roundPx(ctx, radius))).into(imageView)
    }

    /** Scales the image down to fit a size x size box, keeping its aspect ratio. */
    fun loadImageWithCenterInsideTransform(context: Context?, url: Any?, size: Int, imageView: ImageView) {
        // override(size) sets both width and height to size. centerInside only shrinks, so an
        // image smaller than the box keeps its own size.
        Glide.with(context ?: imageView.context).load(url).override(size).centerInside().into(imageView)
    }

    /** A chat image, at most maxSize px on its longer side. */
    fun loadIMChatImage(context: Context?, url: String?, maxSize: Int, imageView: ImageView) {
        loadImageWithCenterInsideTransform(context, url, maxSize, imageView)
    }

    // RoundedCorners needs a radius above 0.
    private fun roundPx(context: Context, radius: Int): Int = Math.max(1, TaoAppScreenUtil.dp2px(context, radius.toFloat()))
}
