/*
 * Entry screen that forwards the launch URI string to the welcome screen and closes itself; when
 * the intent carries no data, it passes an empty string.
 */
package com.draratra.account

import android.content.Intent
import android.os.Bundle
import com.draratra.account.databinding.ActivitySplashBinding
import com.draratra.base.taobase.TaoBaseVMBActivity

class TaoSplashActivity : TaoBaseVMBActivity<TaoSplashViewModel, ActivitySplashBinding>(R.layout.activity_splash) {

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A relaunch that only brings an existing task forward ends here, so the welcome screen is
        // not opened again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        var schema = ""
        try {
            schema=intent.dataString ?: schema
        }catch (e: Exception) {
            e.printStackTrace()
        } finally {
            TaoWelcomeActivity.launch(this,schema)
            finish()
        }
    }

}
