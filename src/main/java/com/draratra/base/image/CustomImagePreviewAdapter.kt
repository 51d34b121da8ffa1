/*
 * Builds each ViewPager page in code: a FrameLayout stacking a subsampling image view, a plain
 * ImageView and a centered progress bar. GIFs and still images both load into the plain ImageView,
 * and the listeners hide the bar when loading ends. Live pages are kept by position so that
 * closePage can clear their Glide requests.
 */
package com.draratra.base.image

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.viewpager.widget.PagerAdapter

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView

import com.bumptech.glide.Glide
import com.draratra.base.bean.TaoAppImageInfoBean

/**
 * One page per image: Glide loads the original url (as a GIF when it ends in .gif) with a progress
 * bar until it is done; a failed GIF shows the error placeholder. Tapping a page closes the
 * preview.
 */
class CustomImagePreviewAdapter(private val activity: Activity, private val imageInfoList: List<TaoAppImageInfoBean>) : PagerAdapter() {

    private val pages = HashMap<Int, View>()

    override fun getCount(): Int = imageInfoList.size

    /**
     * instantiateItem returns the page view itself as the key object, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = FrameLayout(activity)
        val imageStatic = SubsamplingScaleImageView(activity)
        val imageView = ImageView(activity)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val progressBar = ProgressBar(activity)
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        page.addView(imageStatic, FrameLayout.LayoutParams(match, match))
        page.addView(imageView, FrameLayout.LayoutParams(match, match))
        page.addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        page.setOnClickListener { activity.onBackPressed() }
        imageView.setOnClickListener { activity.onBackPressed() }

        val url = imageInfoList[position].originUrl
        // The url is compared in lower case, so both .GIF and .gif take the GIF branch.
        if (url.lowercase().endsWith(".gif")) {
            Glide.with(activity).asGif().load(url).listener(ProgressHideGifListener(progressBar, imageStatic)).into(imageView)
        } else {
            // The error drawable is read from the shared preview settings at the moment each page
            // is built.
            Glide.with(activity).load(url).error(CustomImagePreview.instance.errorPlaceHolder)
                .listener(ProgressHideDrawableListener(progressBar)).into(imageView)
        }
        container.addView(page)
        pages[position] = page
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        pages.remove(position)
    }

    /** Stops the loads of the pages still alive. */
    fun closePage() {
        // Glide.with throws for a destroyed activity, so the clearing is skipped once the activity
        // is gone.
        if (activity.isDestroyed) return
        // Child 1 is the ImageView, the second view added in instantiateItem; changing that order
        // breaks this lookup.
        pages.values.forEach { page ->
            ((page as ViewGroup).getChildAt(1) as? ImageView)?.let { Glide.with(activity).clear(it) }
        }
        pages.clear()
    }
}
