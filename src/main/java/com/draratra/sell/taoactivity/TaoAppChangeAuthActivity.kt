/*
 * Shows the user's stored identity details and lets them start changing them when the server's
 * flag allows it. initView sets the title, asks the view model to load the card info and wires up
 * the change button. The observer registered in createObserve fills the name and card fields from
 * realNameValue and enables or dims the button. Tapping the enabled button shows a single-mode
 * notice dialog, and confirming it opens the authentication screen through RouterManager.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityChangeAuthBinding

@Route(path = "/ModuleSell/ChangeAuthActivity")
class TaoAppChangeAuthActivity : TaoBaseVMBActivity<TaoAppChangeAuthViewModel, ActivityChangeAuthBinding>(R.layout.activity_change_auth) {
    companion object{
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppChangeAuthActivity::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.realNameValue.observe(this@TaoAppChangeAuthActivity, Observer { bean ->
            bean?.let { data ->
                data?.let {
                    mBinding.run {
                        // A null field is skipped, so its text view keeps whatever it showed
                        // before.
                        data.realName?.let { tvName.setText(it) }
                        data.identityCardNumber?.let { tvCard.setText(it) }
                        // Only a flag value of exactly 1 enables the button. Any other value, such
                        // as 0, disables it and drops it to 60% opacity so it looks inactive.
                        if (data.is_can_update_card == 1) {
                            tvChangeAuth.isEnabled = true
                            tvChangeAuth.alpha = 1.0f
                        } else {
                            tvChangeAuth.isEnabled = false
                            tvChangeAuth.alpha = 0.6f
                        }
                    }
                }
            }
        })
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("实名认证")
        mViewModel.getUserIDCardInfo()
        // Both this button and the dialog's confirm action use TaoAppOnMultiClickListener, so
        // their handlers go in onMultiClick.
        mBinding.tvChangeAuth.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                TaoAppCommonIosDialog.Builder(this@TaoAppChangeAuthActivity)
                    .setTitle_2("提示")
                    .setContent_2("实名信息与本人一致是购买和出售商品的必要前提，且每个月只能修改一次。")
                    .setMode_2(TaoAppCommonIosDialog.Mode.SINGLE_MODE)
                    .setConfirm("我知道了", object : TaoAppOnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            RouterManager.getInstance().openAuthenticationActivity(true)
                        }
                    })
                    .create().show()
            }
        })

    }
}
