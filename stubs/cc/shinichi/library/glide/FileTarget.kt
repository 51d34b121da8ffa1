// Stand-in for BigImageViewPager's FileTarget (not served by any registry): a Glide target for a downloaded
// image file that does nothing with it unless a subclass overrides it.
package cc.shinichi.library.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

open class FileTarget : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
