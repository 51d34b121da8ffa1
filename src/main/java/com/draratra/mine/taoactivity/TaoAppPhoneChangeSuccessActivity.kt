/*
 * Confirms that a phone-number change is finished and sends every exit to the settings screen
 * rather than the previous step. The title's left button, the back-to-setting text and the system
 * back key all call back, which opens settings through RouterManager.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityPhoneChangeSuccessBinding

class TaoAppPhoneChangeSuccessActivity :
    TaoBaseVMBActivity<TaoAppPhoneChangeViewModel, ActivityPhoneChangeSuccessBinding>(R.layout.activity_phone_change_success) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    TaoAppPhoneChangeSuccessActivity::class.java
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("手机号更改")
        mBinding.titleLayout.setLeftOnclick(clickListener)
        mBinding.backToSettingText.setOnClickListener(clickListener)
    }

    /**
     * Declared below initView, but property initializers run at construction, so the listener
     * already exists when initView attaches it.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // Both views share this listener, and it acts only for these two ids; clicks from any
            // other view are ignored.
            if (v?.id == R.id.iv_back || v?.id == R.id.tv_back_to_setting) {
                back()
            }
        }
    }

    private fun back() {
        RouterManager.getInstance().openSettingActivity()
    }

    /**
     * super is not called, so the back key does not finish this screen here and opens settings
     * instead.
     */
    override fun onBackPressed() {
        back()
    }
}
