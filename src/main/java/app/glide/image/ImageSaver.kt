/*
 * Writes a bitmap as a full-quality JPEG into the shared pictures folder and shows a short toast
 * with the outcome. Both public paths name the file from the clock, send the stream through the
 * same compress step and end in report, which shows one of two fixed messages and returns the flag
 * it was given. The file path writes straight into the public directory and then asks the media
 * scanner to index the file. The MediaStore path inserts a row first and writes through the URI it
 * gets back.
 */
package app.glide.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Saves a bitmap as a JPEG in the pictures folder and says whether it worked. Below Android 10
 * call saveToExternalFiles (needs the storage permission); from 10 up call saveToMediaStore.
 */
object ImageSaver {

    fun saveToExternalFiles(context: Context, bitmap: Bitmap): Boolean {
        val ok = try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // The result of mkdirs is not checked: an existing folder is fine, and a folder that
            // cannot be made shows up as an exception from FileOutputStream.
            dir.mkdirs()
            val file = File(dir, fileName())
            FileOutputStream(file).use { write(bitmap, it) }
            // Lets the gallery pick the new file up.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        return report(context, ok)
    }

    fun saveToMediaStore(context: Context, bitmap: Bitmap): Boolean {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val ok = try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val out = uri?.let { resolver.openOutputStream(it) }
            // A null from insert or openOutputStream gives false; otherwise ok is compress's own
            // result, and use closes the stream either way.
            out?.use { write(bitmap, it) } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        return report(context, ok)
    }

    /**
     * A clock reading of 123456789 gives IMG_123456789.jpg, so two saves in the same millisecond
     * get the same name.
     */
    private fun fileName() = "IMG_" + System.currentTimeMillis() + ".jpg"

    /**
     * 100 is the top JPEG quality; the returned flag is compress's report of success.
     */
    private fun write(bitmap: Bitmap, out: OutputStream): Boolean = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

    private fun report(context: Context, ok: Boolean): Boolean {
        Toast.makeText(context, if (ok) "图片已保存到相册" else "图片保存失败", Toast.LENGTH_SHORT).show()
        return ok
    }
}
