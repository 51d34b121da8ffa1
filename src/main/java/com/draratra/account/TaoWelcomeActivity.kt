/*
 * Shows the welcome screen, fetches the floating-view config and stores its content. After a
 * half-second delay it either asks for privacy consent or opens the main screen with the launch
 * URI string. The view model's configValue drives the flow: initView requests the config, the
 * observer saves the content only when it is non-null, and only then is jump called. A response
 * with null content therefore never leaves this screen.
 */
package com.draratra.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.draratra.account.databinding.ActivityWelcomeBinding
import com.draratra.base.dialog.showPrivacyPop
import com.draratra.base.help.CacheManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppUtil
import kotlin.system.exitProcess

class TaoWelcomeActivity : TaoBaseVMBActivity<TaoWelcomeViewModel, ActivityWelcomeBinding>(R.layout.activity_welcome) {
    var schema = ""
    private fun jump() {
        // The 500 ms delay is posted on the handler of the thread that calls jump, which is the
        // main thread here because the LiveData observer runs there, so the dialog and navigation
        // run on the UI thread.
        Handler().postDelayed({

            // The consent dialog appears only on first use when consent has not been given; every
            // other case goes straight to the main screen.
            if (CacheManager.isFirstUse() && !CacheManager.getIsAgreePrivacy()) {
                showPrivacyPop(this@TaoWelcomeActivity) { isOk ->
                    if (isOk) {
                        CacheManager.setIsAgreePrivacy(true)
                        CacheManager.setDeviceId(TaoAppUtil.androidID)
                        CacheManager.saveFirstUse(false)
                        //同意后才获取不同渠道的设备唯一标识
                        TaoAppUtil.getImei(this@TaoWelcomeActivity)
                        RouterManager.getInstance().openMainActivity(0,schema)
                        finish()
                    } else {
                        // Refusing resets both flags so the dialog shows again on the next start,
                        // and then the process is ended.
                        CacheManager.setIsAgreePrivacy(false)
                        CacheManager.saveFirstUse(true)
                        android.os.Process.killProcess(android.os.Process.myPid())
                        exitProcess(0)
                    }
                }
            } else {
                RouterManager.getInstance().openMainActivity(0,schema)
                finish()
            }

        }, 500)
    }

    /**
     * 配置信息保存到本地
     */
    private fun saveData(content: String) {
        CacheManager.setIsShowFloatView(content)
        jump()
    }
    override fun createObserve() {
        super.createObserve()
        mViewModel.configValue.observe(this) {
            it.content?.let { saveData(it) }
        }
    }
    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        schema = intent.getStringExtra("schema") ?: ""
        mViewModel.getConfig("tao_is_show_float_view")

    }

    companion object{
        fun launch(context: Context,schema:String){
            val intent = Intent(context, TaoWelcomeActivity::class.java)
            intent.putExtra("schema",schema)
            context.startActivity(intent)
        }
    }
}
