/*
 * Inflates layout_title into this FrameLayout, keeps its three views and gives callers setters for
 * the title, the back action and the right-hand text.
 */
package com.draratra.base.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.draratra.base.R

/**
 * The title bar of layout_title: a back icon that finishes the activity until setLeftOnclick
 * replaces it, a centred title and a right text that shows only once setRightView gives it text.
 */
class TaoAppTitleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val ivBack: ImageView
    val titleTextView: TextView
    private val tvRight: TextView

    init {
        // With attachToRoot true the inflated layout becomes a child of this view, and the call
        // returns this view itself.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_title, this, true)
        ivBack = root.findViewById(R.id.iv_back)
        titleTextView = root.findViewById(R.id.tv_title)
        tvRight = root.findViewById(R.id.tv_right)
        tvRight.visibility = View.GONE
        // The default back action works only when the view's context is itself an Activity; any
        // other context makes the cast null, and the click then does nothing.
        ivBack.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitleText(title: String?) {
        titleTextView.text = title
    }

    fun setLeftOnclick(onClickListener: View.OnClickListener) {
        // Replaces the finishing listener, so the new listener must finish the activity itself if
        // that is wanted.
        ivBack.setOnClickListener(onClickListener)
    }

    /**
     * Empty text hides the right view; the listener is replaced even when null.
     */
    fun setRightView(text: String?, onClickListener: View.OnClickListener? = null) {
        tvRight.text = text
        tvRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvRight.setOnClickListener(onClickListener)
    }

    fun setRightTextColor(color: Int) {
        tvRight.setTextColor(color)
    }
}
