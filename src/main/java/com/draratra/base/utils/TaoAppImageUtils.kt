package com.draratra.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide loads into an ImageView. The image is a url, a file path or a drawable id; radius and
 * maxWidth are in pixels.
 */
object TaoAppImageUtils {

    fun loadImage(context: Context, url: Any?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadImageWithPlace(context: Context, url: Any?, placeRes: Int, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(placeRes).error(placeRes).into(imageView)
    }

    fun loadImageWithCircle(context: Context, url: Any?, imageView: ImageView) {
        Glide.with(context).load(url).transform(CircleCrop()).into(imageView)
    }

    fun loadImageWithRound(context: Context, url: Any?, radius: Int, imageView: ImageView) {
        Glide.with(context).load(url).transform(RoundedCorners(radius.coerceAtLeast(1))).into(imageView)
    }

    fun loadImageWithCenterCropAndRound(context: Context, imagePath: Any?, radius: Int, imageView: ImageView) {
        Glide.with(context).load(imagePath).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))).into(imageView)
    }

    fun loadImageWithCenterCropAndRoundPlace(context: Context, imagePath: Any?, radius: Int, placeRes: Int, imageView: ImageView) {
        Glide.with(context).load(imagePath).placeholder(placeRes).error(placeRes)
            .transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))).into(imageView)
    }

    /**
     * Keeps the whole image, no wider than maxWidth.
     */
    fun loadImageWithCenterInsideTransform(context: Context, url: Any?, maxWidth: Int, imageView: ImageView) {
        imageView.maxWidth = maxWidth
        imageView.adjustViewBounds = true
        Glide.with(context).load(url).transform(CenterInside()).into(imageView)
    }

    /**
     * A chat picture: the whole image, no wider than maxWidth, with small rounded corners.
     */
    fun loadIMChatImage(context: Context, url: String?, maxWidth: Int, imageView: ImageView) {
        imageView.maxWidth = maxWidth
        imageView.adjustViewBounds = true
        Glide.with(context).load(url).transform(CenterInside(), RoundedCorners(TaoAppScreenUtil.dp2px(context, 4f))).into(imageView)
    }
}
