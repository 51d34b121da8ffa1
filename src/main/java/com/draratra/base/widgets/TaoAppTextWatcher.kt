/*
 * Adapts TextWatcher so that subclasses implement only afterChanged, which receives each
 * afterTextChanged call, while the other two callbacks do nothing.
 */
package com.draratra.base.widgets

import android.text.Editable
import android.text.TextWatcher

abstract class TaoAppTextWatcher : TextWatcher {
    abstract fun afterChanged(s: Editable?)
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        afterChanged(s)
    }
}
