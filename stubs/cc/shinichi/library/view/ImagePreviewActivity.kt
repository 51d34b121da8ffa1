// Stand-in for BigImageViewPager's preview screen (not served by any registry): ImagePreview's images in a
// full-screen black pager, each loaded by Glide, with "index/count" below; a tap closes it.
package cc.shinichi.library.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide

class ImagePreviewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = ImagePreview.instance.images
        val counter = TextView(this).apply { setTextColor(Color.WHITE) }
        val pager = ViewPager(this)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.setOnClickListener { finish() }
                container.addView(image, -1, -1)
                Glide.with(image).load(images[position]).into(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1}/${images.size}"
            }
        })
        val start = ImagePreview.instance.index.coerceIn(0, (images.size - 1).coerceAtLeast(0))
        pager.currentItem = start
        counter.text = "${start + 1}/${images.size}"
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, -1, -1)
            addView(counter, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = 48 })
        })
    }
}
