/*
 * A screen-wide, 600 dp high bottom popup that shows a title and HTML-formatted content and
 * displays itself when constructed. The content TextView scrolls on its own, so long text fits the
 * fixed height. The confirm button appears only when isShowButton is true. Tapping it calls the
 * optional listener and then dismisses the popup. Dismissal also happens on outside touch, because
 * the window is focusable and outside-touchable. Every dismissal restores the activity window
 * alpha that init lowers to 0.7 just before showing.
 */
package com.draratra.sell.taopopup

import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.sell.R

/**
 * 需要知道
 */
class TaoAppNeedKnowPopup(
    activity: Activity,
    title: String,
    content: String,
    isShowButton: Boolean,
    listener: ClickListener?
) : PopupWindow() {

    interface ClickListener {
        fun click()
    }

    init {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.popup_need_know_layout, null)
        contentView = view
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true

        height = TaoAppScreenUtil.dp2px(activity, 600f)
        width = TaoAppScreenUtil.getScreenWidth(activity)
        animationStyle = com.draratra.base.R.style.popup_bottom_anim
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        tv_title.text = title
        // A scrolling movement method lets the TextView itself scroll content longer than its
        // visible area.
        tv_content.movementMethod = ScrollingMovementMethod.getInstance()
        // The content string is parsed as HTML, so tags in it render as formatting rather than
        // literal text.
        tv_content.text = Html.fromHtml(content)
        // When the button is hidden, outside touch or back is the only way to close the popup.
        if (isShowButton) {
            tv_confirm.visibility = View.VISIBLE
        } else {
            tv_confirm.visibility = View.GONE
        }
        tv_confirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            // The listener runs before dismiss(), so it still sees the popup open, and the alpha
            // is restored afterwards by the dismiss listener.
            override fun onMultiClick(v: View?) {
                listener?.click()
                dismiss()
            }
        })
        // Registered before dimming so any dismissal path brings the activity back to full
        // opacity.
        setOnDismissListener {
            val attributes = activity.window.attributes
            attributes.alpha = 1f
            activity.window.attributes = attributes
        }
        val attributes = activity.window.attributes
        attributes.alpha = 0.7f
        activity.window.attributes = attributes
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0);
    }

}
