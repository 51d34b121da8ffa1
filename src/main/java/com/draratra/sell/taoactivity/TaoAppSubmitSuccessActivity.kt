/*
 * Offers three buttons that share one multi-click listener, which routes onward through
 * RouterManager by view id. Two buttons open the main activity with 2 or 0, and the third opens
 * openMyIssueActivity and closes this screen. Back presses are swallowed, and the companion launch
 * starts the screen from a Context.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivitySubmitSuccessBinding

class TaoAppSubmitSuccessActivity :
    TaoBaseVMBActivity<TaoAppSubmitSuccessViewModel, ActivitySubmitSuccessBinding>(R.layout.activity_submit_success) {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.continueText.setOnClickListener(clickListener)
        mBinding.lookText.setOnClickListener(clickListener)
        mBinding.backHomeText.setOnClickListener(clickListener)
    }

    /**
     * This listener is built when the activity is constructed, so it exists before initView
     * attaches it.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_continue -> {
                    RouterManager.getInstance().openMainActivity(2)
                }

                R.id.tv_look -> {
                    RouterManager.getInstance().openMyIssueActivity(0, true)
                    // Only this branch calls finish(); the other two branches leave this activity
                    // open.
                    finish()

                }

                R.id.tv_back_home -> {
                    RouterManager.getInstance().openMainActivity(0)
                }
            }
        }
    }

    /**
     * The override is empty and does not call super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, TaoAppSubmitSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }
}
