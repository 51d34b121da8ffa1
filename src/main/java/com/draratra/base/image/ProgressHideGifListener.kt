/*
 * Glide listener for GIF loads that hides a progress bar when the load ends. On failure it also
 * shows an error placeholder in a separate subsampling image view.
 */
package com.draratra.base.image

import cc.shinichi.library.view.subsampling.ImageSource

import android.view.View
import android.widget.ProgressBar

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProgressHideGifListener(private val progressBar: ProgressBar, private val imageStatic: SubsamplingScaleImageView) : RequestListener<GifDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
        progressBar.visibility = View.GONE
        // The error image is the resource id held by the CustomImagePreview singleton, loaded into
        // the static view.
        imageStatic.setImage(ImageSource.resource(CustomImagePreview.instance.errorPlaceHolder))
        // False leaves the failure to Glide's own handling of the target.
        return false
    }

    override fun onResourceReady(resource: GifDrawable?, model: Any, target: Target<GifDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        progressBar.visibility = View.GONE
        // False lets Glide set the GIF on its target.
        return false
    }
}
