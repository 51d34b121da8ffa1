/*
 * Shows a title and an HTML-formatted body in a centred popup that closes from its close icon.
 * with() must run before creation, because onCreate reads the stored strings only once.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.message.R

class RelatedIssuesDialog(context: Context) : CenterPopupView(context) {

    private var mTitle: String = ""
    private var mContent: String  = ""

    fun with(title: String, content: String): RelatedIssuesDialog {
        mTitle = title
        mContent = content
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_related_issues_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mTitle
        tvTitle.setOnClickListener {

        }
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // The content is parsed as HTML, so tags render as styling. Plain text passes through
        // unchanged, and an empty string gives an empty view.
        tvContent.text = Html.fromHtml(mContent)

        val ivClose = findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener {
            dismiss()
        }

    }
}
