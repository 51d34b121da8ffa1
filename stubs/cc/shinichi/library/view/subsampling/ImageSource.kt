// Stand-in for BigImageViewPager's ImageSource (not served by any registry): the image a
// SubsamplingScaleImageView shows (here: a drawable resource).
package cc.shinichi.library.view.subsampling

class ImageSource private constructor(val resource: Int) {
    companion object {
        @JvmStatic
        fun resource(resId: Int) = ImageSource(resId)
    }
}
