/*
 * Shows a waiting screen with a Lottie animation, then after a fixed three-second delay opens the
 * estimate report for the id carried in the intent and closes itself. The companion launch puts
 * the id under the "estimateId" extra and initView reads it back, so the key must stay the same in
 * both places.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityEstimatingBinding

import java.util.Timer
import java.util.TimerTask

class TaoAppEstimatingActivity :
    TaoBaseVMBActivity<TaoAppEstimatingViewModel, ActivityEstimatingBinding>(R.layout.activity_estimating) {

    private var estimateId: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("正在估价")
            // Makes the animation play even when the system's animation settings turn animations
            // off.
            lottieLoading.setIgnoreDisabledSystemAnimations(true)
            lottieLoading.playAnimation()
        }
        // If the extra is missing, estimateId stays null and the timer only finishes the screen
        // without opening a report.
        intent?.let { it.getStringExtra("estimateId")?.let { estimateId = it } }

        // The TimerTask runs on the Timer's own background thread 3000 ms after scheduling, so
        // both the router call and finish happen off the main thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                estimateId?.let { RouterManager.getInstance().openEstimateReportActivity(it) }
                finish()
            }
        }, 3000)
    }

    companion object {
        fun launch(context: Context, estimateId: String) {
            val intent = Intent(context, TaoAppEstimatingActivity::class.java)
            intent.putExtra("estimateId", estimateId)
            context.startActivity(intent)
        }
    }
}
