/*
 * Bottom sheet that shows a title and an HTML-formatted body from a TaoAppCopyWritingBean. with()
 * stores the bean before showing. onCreate then sets the title and renders the content. The
 * content first goes through HtmlTagUtil.replaceSpan and then through HtmlCompat with an
 * HtmlTagHandler for custom tags.
 */
package com.draratra.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil

class CopyWritingBottomPop(context: Context) : BottomPopupView(context) {
    private var mBean: TaoAppCopyWritingBean?=null
    override fun getImplLayoutId(): Int {
        return R.layout.copy_writing_bottom_pop_layout
    }

    @SuppressLint("WrongConstant")
    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_pop_title)
        val tvContent = findViewById<TextView>(R.id.tv_pop_content)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        tvTitle.text = mBean?.title
        // The body is left untouched when the bean or its content is null; a null bean also leaves
        // the title empty.
        mBean?.content?.let { content ->
            val replaced = HtmlTagUtil.replaceSpan(content)
            // Compact mode separates block elements with single line breaks. No ImageGetter is
            // passed. The tag handler is given the newSpan tag name and the context.
            val htmlString = HtmlCompat.fromHtml(
                replaced,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                HtmlTagHandler("newSpan", context)
            )
            tvContent.text = htmlString
        }

    }


    fun with(
        bean: TaoAppCopyWritingBean,
    ): CopyWritingBottomPop {
        this.mBean = bean
        return this
    }
}
