/*
 * Shows a title and an HTML body passed in through fragment arguments, as one step of the rebind
 * flow. newInstance packs both strings into a Bundle under "title" and "content", and initView
 * reads them back by the same keys. A null value leaves its view untouched, and images referenced
 * in the HTML are fetched over HTTP into the same text view.
 */
package com.draratra.message.taoactivity

import android.os.Bundle
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.message.R
import com.draratra.message.databinding.FragmentTreatyOneBinding

/**
 * 换绑流程中展示标题与规则内容
 * */
class TaoAppTreatyOneFragment :
    TaoBaseVMBFragment<TaoAppTreatyFragmentViewModel, FragmentTreatyOneBinding>(R.layout.fragment_treaty_one) {

    companion object {
        fun newInstance(title: String?, content: String?): TaoAppTreatyOneFragment {
            val fragment = TaoAppTreatyOneFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("content", content)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            val title = it.getString("title")
            title?.let { t ->
                mBinding.title.text = t
            }
            val content = it.getString("content")
            content?.let { c ->
                mBinding.htmlText.setHtml(c, HtmlHttpImageGetter(mBinding.htmlText))
            }
        }
    }

}
