/*
 * Shows one agreement-style text chosen by a type string. launch passes the type as the "type"
 * extra, and initView reads it back and asks the view model to fetch the matching config. The
 * observer set up in createObserve then renders the fetched content as HTML in tvContent and uses
 * its name as the page title.
 */
package com.draratra.taologin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.login.R
import com.draratra.login.databinding.ActivityAgreementBinding

@Route(path = "/ModuleLogin/AgreementActivity")
class TaoAppAgreementActivity : TaoBaseVMBActivity<TaoAppAgreementViewModel, ActivityAgreementBinding>(
    R.layout.activity_agreement) {

    private var type:String? = ""

    companion object {
        fun launch(context: Context, type: String) {
            val intent = Intent(context, TaoAppAgreementActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun createObserve() {
        super.createObserve()

        mViewModel.configValue.observe(this) {
            it.content?.let {
                // Content is parsed as HTML markup, so tags appear as styled text rather than raw
                // characters.
                mBinding.tvContent.text = Html.fromHtml(it)
            }
            it.name?.let {
                mBinding.titleLayout.setTitleText(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("type")?.let {
            type = it
        }
        // type starts as an empty string, so a missing extra still leaves it non-null and
        // getConfig runs with "".
        type?.let {
            mViewModel.getConfig(it)
        }
    }
}
