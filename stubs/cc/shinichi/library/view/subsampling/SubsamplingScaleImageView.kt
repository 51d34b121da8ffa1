// Stand-in for BigImageViewPager's SubsamplingScaleImageView (not served by any registry): here a plain
// ImageView showing the ImageSource it is given (no tiling or zoom).
package cc.shinichi.library.view.subsampling

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SubsamplingScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    fun setImage(imageSource: ImageSource) {
        setImageResource(imageSource.resource)
    }
}
