/*
 * A FrameLayout that inflates an image-and-text empty state into itself and lets callers change
 * either part later through setEmptyContent.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.draratra.base.R

class TaoAppShortEmptyView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    private var ivEmptyImg: ImageView? = null
    private var tvEmptyText: TextView? = null


    init {
        val root =
            LayoutInflater.from(context)
                .inflate(R.layout.short_empty_view, this, true)
        ivEmptyImg = root.findViewById(R.id.iv_empty_img)
        tvEmptyText = root.findViewById(R.id.tv_empty_text)
    }

    fun setEmptyContent(imgRes: Int, content: String?) {
        // Only positive resource ids are applied and null text is ignored, so either part can
        // change alone; for example (0, "No data") changes just the text.
        if (imgRes > 0) {
            ivEmptyImg?.setImageResource(imgRes)
        }
        if (content != null) {
            tvEmptyText?.text = content
        }
    }

}
