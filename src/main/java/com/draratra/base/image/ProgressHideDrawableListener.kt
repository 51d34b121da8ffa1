/*
 * Glide request listener that hides a progress bar once a drawable load ends, whether it failed or
 * succeeded.
 */
package com.draratra.base.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProgressHideDrawableListener(private val progressBar: ProgressBar) : RequestListener<Drawable> {

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
    ): Boolean {
        progressBar.setVisibility(View.GONE)
        // Returning false leaves the failure to Glide's normal handling, such as setting an error
        // drawable on the target.
        return false
    }

    override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
    ): Boolean {
        progressBar.setVisibility(View.GONE)
        // False here as well, so Glide still puts the loaded drawable into the target itself.
        return false
    }
}
