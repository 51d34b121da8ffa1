/*
 * A placeholder view for empty content that inflates an image and a text into itself at
 * construction. Its setters then swap the icon, the description, or the image's top margin. Image
 * resources are applied only when greater than 0, so passing 0 keeps the current image.
 */
package com.draratra.base.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.draratra.base.R
import com.draratra.base.utils.TaoAppScreenUtil

class TaoAppEmptyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var ivEmptyImg: ImageView? = null
    private var tvEmptyText: TextView? = null

    init {
        inflate(context).let {
            ivEmptyImg = it.findViewById(R.id.iv_empty_img)
            tvEmptyText = it.findViewById(R.id.tv_empty_text)
        }
    }

    /**
     * With attachToRoot true, the layout becomes a child of this FrameLayout and the call returns
     * this view, so the lookups in init search those children.
     */
    private fun inflate(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.recycle_empty_layout, this, true);
    }

    fun changeEmptyImgTopMargin(topMargin: Float) {
        val mT = TaoAppScreenUtil.dp2px(context, topMargin)
        // The cast throws unless the image's layout params are LinearLayout.LayoutParams;
        // reassigning them makes the new margin take effect.
        val lp = ivEmptyImg?.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = mT
        ivEmptyImg?.layoutParams = lp
    }

    fun setEmptyContent(imgRes: Int, content: String?) {
        if (imgRes > 0) {
            ivEmptyImg?.setImageResource(imgRes)
        }
        // A null content leaves the existing text unchanged.
        content?.let {
            tvEmptyText?.text = it
        }
    }

    fun setEmptyDesc(content: String) {
        tvEmptyText?.text = content
    }

    fun setEmptyIcon(imgRes: Int) {
        if (imgRes > 0) {
            ivEmptyImg?.setImageResource(imgRes)
        }
    }

    /**
     * Overload that keeps any spans in the styled text.
     */
    fun setEmptyDesc(content: SpannableStringBuilder) {
        tvEmptyText?.text = content
    }
}
