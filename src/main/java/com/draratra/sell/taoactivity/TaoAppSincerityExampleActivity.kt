/*
 * Shows a static sample page for the sincere-sale service. It reuses the sincerity-sale view model
 * type and only sets the title text.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivitySincerityExampleBinding

/**
 *  @文件名:   TaoAppSincerityExampleActivity.kt
 *
 *  @说明:   诚心卖服务示例页
 */
class TaoAppSincerityExampleActivity : TaoBaseVMBActivity<TaoAppSinceritySellViewModel, ActivitySincerityExampleBinding>(R.layout.activity_sincerity_example) {

    companion object {
        /**
         * Builds an explicit Intent with no extras, so callers pass only a Context.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppSincerityExampleActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title is fixed text, not taken from the Intent.
        mBinding.titleLayout.setTitleText("诚心卖服务示例")
    }
}
