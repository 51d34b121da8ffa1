/*
 * Compresses images picked in PictureSelector off the main thread. One background thread works
 * through the uris in order and posts each result to the main looper, so the listener is called
 * once per uri, in input order. Glide decodes and resizes each image, and it is then written out
 * as a JPEG.
 */
package com.draratra.base.help.glide

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File
import java.io.FileOutputStream

/**
 * PictureSelector's compress engine: each picked image is decoded by Glide at most MAX_SIZE px a
 * side and written as a JPEG in the cache dir. The listener gets (source, jpeg path), or a null
 * path when the image could not be read.
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // The application context is held rather than the caller's, so the worker thread does not
        // keep the calling screen alive.
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            source.forEach { uri ->
                val path = try {
                    compress(appContext, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failing image yields a null path for its key instead of ending the loop,
                    // so the remaining uris are still compressed.
                    null
                }
                // keyed as PictureSelector keyed the picked file: a file's path, else the uri
                val key = if (uri.scheme == "file") uri.path else uri.toString()
                main.post { call?.onCallback(key, path) }
            }
        }.start()
    }

    private fun compress(context: Context, uri: Uri): String {
        // submit().get() blocks until Glide has the bitmap, which is why this runs on the worker
        // thread. fitCenter keeps the aspect ratio, so a 4000 x 3000 photo comes out at 1280 x
        // 960.
        val bitmap = Glide.with(context).asBitmap().load(uri).fitCenter().submit(MAX_SIZE, MAX_SIZE).get()
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        // The timestamp plus the uri's hash keeps names apart when several images are written in
        // the same millisecond.
        val file = File(dir, "IMG_" + System.currentTimeMillis() + "_" + uri.hashCode() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return file.absolutePath
    }

    companion object {
        private const val MAX_SIZE = 1280
        private const val QUALITY = 80
    }
}
