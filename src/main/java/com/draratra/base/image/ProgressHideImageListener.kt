/*
 * Hides a progress bar when the subsampling image view reports it is ready; no other image event
 * is overridden.
 */
package com.draratra.base.image

import android.view.View
import android.widget.ProgressBar

import cc.shinichi.library.view.listener.SimpleOnImageEventListener

class ProgressHideImageListener(private val progressBar: ProgressBar) : SimpleOnImageEventListener() {
    override fun onReady() {
        progressBar.visibility = View.GONE
    }
}
