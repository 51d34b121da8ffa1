/*
 * Shows one help article as HTML. launch puts a title and the HTML content into the Intent, and
 * initView reads the content back and renders it in tvHtml, with HtmlHttpImageGetter loading the
 * images it references.
 */
package com.draratra.mine.taoactivity

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityHelpDetailBinding

class TaoAppHelpDetailActivity :TaoBaseVMBActivity<TaoAppHelpDetailViewModel,ActivityHelpDetailBinding>(R.layout.activity_help_detail) {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("帮助中心")
        val intent=intent
        if (intent!=null) {
            val content = intent.getStringExtra("content")
            // With no content extra, the view is left empty instead of being given null.
            if (content != null) {
                mBinding.tvHtml.setHtml(content, HtmlHttpImageGetter(mBinding.tvHtml))
            }
        }
    }

    companion object{
        fun launch(context: Context,title:String,content:String) {
            var intent = Intent(context, TaoAppHelpDetailActivity::class.java)
            intent.putExtra("title",title)
            // This key has to match the one initView reads with getStringExtra.
            intent.putExtra("content",content)
            context.startActivity(intent)
        }
    }
}
