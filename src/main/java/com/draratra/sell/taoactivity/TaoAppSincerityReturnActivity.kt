/*
 * Shows the deposit-return page. It shares the sincerity-sale view model type with the example
 * page and only sets the title text.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivitySincerityReturnBinding

/**
 *  @文件名:  TaoAppSincerityReturnActivity.kt
 *
 *  @说明:  保证金返还
 */
class TaoAppSincerityReturnActivity :
    TaoBaseVMBActivity<TaoAppSinceritySellViewModel, ActivitySincerityReturnBinding>(R.layout.activity_sincerity_return) {
    companion object {
        /**
         * Builds an explicit Intent with no extras, so callers need only a Context.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppSincerityReturnActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title is fixed text set on each initView call.
        mBinding.titleLayout.setTitleText("保证金退还")
    }
}
