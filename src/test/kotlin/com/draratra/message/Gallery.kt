/*
 * Fakes the device gallery for screen tests. `photo` writes a small PNG. `open` and `add` tap
 * whatever launches PictureSelector. `pick` hands a file straight to the selector's result
 * listener as the user's choice. `settle` then runs the looper until the screen catches up, and
 * `assertKept` compares what the backend stored with the file.
 */
package com.draratra.message

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import host.Backend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Base64

/** The user's pictures and the gallery screen PictureSelector opens (its list of the device's media is empty here). */
object Gallery {
    /** A picture the user has on the device. */
    fun photo(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        // An 8x8 solid red PNG; using the same name again replaces the file, since outputStream
        // truncates it.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The gallery's answer: the user picked [file], which PictureSelector hands, compressed, to the screen's callback. */
    fun pick(file: File, done: () -> Boolean = { true }) {
        val media = LocalMedia.create().apply {
            path = file.path
            realPath = file.path
            compressPath = file.path
            isCompressed = true
            mimeType = "image/png"
        }
        // Calls the listener held in the selector's shared config directly, so the gallery must
        // have been opened through open or add just before.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        forgetLastOpening()
        settle(done)
    }

    /** Taps a picture list's last cell, the "add" one, which opens the gallery. */
    fun add(list: RecyclerView) {
        // The add cell is the last position, e.g. 1 when one picture is listed; scrolling and
        // settling lays it out, without which the view-holder lookup returns null.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        host.settle()
        open(list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView)
    }

    /**
     * Taps [button], which opens the gallery. PictureSelector drops a second opening within 600 ms
     * of the last one on SystemClock, which Robolectric restarts with each test while the library
     * keeps its last time: that time is put back first.
     */
    fun open(button: View) {
        forgetLastOpening()
        host.tap(button)
        settle()
    }

    /**
     * -600,000 ms puts the gap to any clock reading of 0 or more at 600,000 ms or over, far past
     * the 600 ms window; e.g. at 250 ms the gap is 600,250 ms.
     */
    private fun forgetLastOpening() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)

    /** Lets the screen run; waits (up to about 15 s) until [done], e.g. for an upload to come back. */
    fun settle(done: () -> Boolean = { true }) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first 21 rounds always run, so 2.1 s of looper time passes before done is asked;
            // if done never holds, the loop just ends.
            if (i >= 20 && done()) return
            Thread.sleep(50)
        }
    }

    /** The object OSS keeps under the [url] the app was given holds [file]'s bytes. */
    fun assertKept(url: String, file: File) {
        val objects = Backend.server.state().getAsJsonObject("objects")
        // A key matches when the URL ends with it whole or with its part after the first slash,
        // e.g. key a/b.png matches a URL ending in b.png.
        val kept = objects.entrySet().filter { url.endsWith(it.key) || url.endsWith(it.key.substringAfter('/')) }
        assertTrue("$url not in ${objects.keySet()}", kept.isNotEmpty())
        assertArrayEquals(file.readBytes(), Base64.getDecoder().decode(kept.first().value.asJsonObject["data"].asString))
    }
}
