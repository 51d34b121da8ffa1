/*
 * Receives callbacks from the WeChat Open SDK. On creation the activity builds an IWXAPI handle,
 * and it hands every incoming intent to that handle with itself as the event handler. Requests are
 * ignored, and only a response whose type equals 19 closes the activity.
 */
package com.draratra.account.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 *@Package:com.draratra.account.wxapi
 *@Description:微信回调
 *
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, null);
        try {
            api?.handleIntent(getIntent(), this);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the intent just handed to the
        // SDK.
        setIntent(intent);
        api?.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq) {
    }
    override fun onResp(resp: BaseResp) {
        if (resp.type == 19) {
            finish()
            val launchResp = resp as WXLaunchMiniProgram.Resp
        }
    }
}
