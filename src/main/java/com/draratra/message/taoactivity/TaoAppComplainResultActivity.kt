/*
 * Shows a fixed confirmation screen once a complaint has been submitted: the title is set to a
 * success message, and the single button closes the activity to return to whatever started it.
 */
package com.draratra.message.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.message.R
import com.draratra.message.databinding.ActivityComplainResultBinding

class TaoAppComplainResultActivity :
    TaoBaseVMBActivity<TaoAppComplainCustomerViewModel, ActivityComplainResultBinding>(R.layout.activity_complain_result) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("投诉成功")
        mBinding.know.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, so any Context will do.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppComplainResultActivity::class.java))
        }
    }
}
