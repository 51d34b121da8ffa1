/*
 * Hides the given clear icon whenever afterChanged reports null or empty text, and shows it
 * otherwise.
 */
package com.draratra.base.widgets

import android.text.Editable
import android.view.View
import android.widget.ImageView

/**
 * 搜索框文字监听，控制清除按钮的显示
 */
class SearchClearWatcher(private val ivSearchClear: ImageView) : TaoAppTextWatcher() {
    override fun afterChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            ivSearchClear.visibility = View.GONE
        } else {
            ivSearchClear.visibility = View.VISIBLE
        }
    }
}
