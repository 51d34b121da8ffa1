/*
 * Sets Glide up through its generated AppGlideModule, so that images loaded from a GlideUrl are
 * fetched with an OkHttp client instead of Glide's default HTTP stack.
 */
package com.draratra.base.utils

import android.annotation.SuppressLint
import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import okhttp3.OkHttpClient

@GlideModule
class OkHttpAppGlideModule : AppGlideModule() {
    @SuppressLint("CheckResult")
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient()
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )
    }

    /**
     * Returning false skips scanning the manifest for older, manifest-declared Glide modules.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
