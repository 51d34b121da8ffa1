/*
 * Adds the short empty layout as its only child when it is constructed and has no behaviour of its
 * own.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.draratra.base.R

/**
 * The empty view of the wallet's income and frozen lists: the short empty layout.
 */
class TaoAppWalletEmptyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.short_empty_view, this, true)
    }
}
