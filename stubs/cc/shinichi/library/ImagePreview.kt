// Stand-in for BigImageViewPager's ImagePreview (not served by any registry): the singleton builder that
// collects the images and opens the preview screen (view.ImagePreviewActivity, which reads it back).
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import cc.shinichi.library.view.ImagePreviewActivity

class ImagePreview private constructor() {
    private var context: Context? = null
    internal var index = 0
    internal var images: List<String> = emptyList()
    private var showDownButton = true

    fun setContext(context: Context?): ImagePreview = apply { this.context = context }

    fun setIndex(index: Int): ImagePreview = apply { this.index = index }

    fun setImageList(imageList: List<String>): ImagePreview = apply { images = imageList.toList() }

    fun setImage(image: String): ImagePreview = apply { images = listOf(image) }

    /**
     * The flag is only stored, since the preview screen here never reads it, unlike the library,
     * where it shows or hides a download button.
     */
    fun setShowDownButton(show: Boolean): ImagePreview = apply { showDownButton = show }

    fun start() {
        val ctx = context ?: return
        if (images.isEmpty()) return
        val intent = Intent(ctx, ImagePreviewActivity::class.java)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    companion object {
        @get:JvmName("instance")
        val instance = ImagePreview()

        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }
}
