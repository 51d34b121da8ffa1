/*
 * Bottom popup that only displays a fixed explanation layout; the close icon wired here dismisses
 * it.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R

class ReturnTimeExplainPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.return_time_explain_layout
    }

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
