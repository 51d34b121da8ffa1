/*
 * Wraps the one-key phone-number login SDK so one shared helper obtains a login token and hands it
 * to the caller. initSdk must run first: it creates the helper, registers the token and UI-click
 * callbacks, and applies the auth page layout. toLogin then starts the asynchronous token request,
 * whose outcome comes back through the callbacks set in initSdk. Every outcome closes the auth
 * page through quitPage, and failures or the switch-account action fall back to the regular login
 * screen through RouterManager.
 */
package com.draratra.base.utils

import com.google.gson.Gson

import android.content.Context
import android.graphics.Color

import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.draratra.base.R
import com.draratra.base.bean.TaoAppTokenBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.listener.OneKeyLoginListener

class TaoAppOneKeyLoginUtil{
    companion object{
        /**
         * Kept in the companion object, so every instance of this class shares one helper, and the
         * latest initSdk call replaces it; until initSdk runs, quitPage and toLogin do nothing
         * because of the null checks.
         */
        private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    }

    /**
     * desc   : 初始化一键登录SDK并配置授权页
     */
    fun initSdk(context: Context, tokenListener: OneKeyLoginListener) {
        // This listener receives the asynchronous results of getLoginToken started in toLogin, and
        // both callbacks close the auth page before any further routing.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenSuccess(response: String?) {
                try {
                    // Only code "600000" closes the page and passes the token to the caller; other
                    // success codes fall through with no action. A parse exception is printed and
                    // swallowed, so the caller is not notified.
                    val tokenRet: TokenRet = TokenRet.fromJson(response)
                    val result = "600001" == tokenRet.code
                    if ("600000" == tokenRet.code) {
                        quitPage()
                        tokenListener.getTokenSuccess(tokenRet.token)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onTokenFailed(response: String?) {
                // The failure payload is parsed with Gson into TaoAppTokenBean only to read its
                // code.
                val tokenErrorBean = Gson().fromJson(response, TaoAppTokenBean::class.java)
                // Every branch closes the page; "600008", "600009" and any unlisted code also open
                // the regular login activity, while "700000" and "700001" only close it.
                when (tokenErrorBean.code) {
                    "700000" -> {
                        quitPage()
                    }
                    "600008" -> {
                        quitPage()
                        RouterManager.getInstance().openLoginActivity()
                    }
                    "700001" -> {
                        quitPage()
                    }
                    "600009" -> {
                        quitPage()
                        RouterManager.getInstance().openLoginActivity()
                    }
                    else -> {
                        quitPage()
                        RouterManager.getInstance().openLoginActivity()
                    }
                }
            }
        })
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(context.resources.getString(R.string.one_key_login_key))
        mPhoneNumberAuthHelper?.expandAuthPageCheckedScope(true)
        // Click events on the auth page: "700000" closes the page and resets the 401-login flag in
        // CacheManager, "700001" opens the regular login activity without closing, and all other
        // codes are ignored.
        mPhoneNumberAuthHelper?.setUIClickListener{code, _, jsonObj ->
            when (code) {
                "700000" -> {
                    quitPage()
                    CacheManager.setIs401ErrorLogin(false)
                }
                "700001" ->{
                    RouterManager.getInstance().openLoginActivity()
                }
            }
        }
        // The Y offsets are measured from the top of the screen and stack the elements in this
        // order: logo 110, number 230, slogan 260, button 316, switch link 450, so changing one
        // can overlap its neighbours. Both privacy links are built by appending a string resource
        // to TaoAppBaseUrlUtils.baseH5Url.
        mPhoneNumberAuthHelper?.setAuthUIConfig(AuthUIConfig.Builder()
                //状态栏背景颜色
                .setStatusBarColor(Color.WHITE)
                //设置是否隐藏导航栏
                .setNavHidden(false)
                //设置导航栏是否隐藏返回按钮
                .setNavReturnHidden(false)
                .setNavColor(Color.WHITE)
                .setLightColor(true)
                //导航栏标题
                .setNavText("")
                .setNavTextColor(Color.parseColor("#444444"))
                //返回键图标
                .setNavReturnImgPath(R.mipmap.ic_back.toString())
                //设置协议web页导航栏背景颜色
                .setWebNavColor(Color.WHITE)
                //设置协议web页状态栏颜色
                .setWebViewStatusBarColor(Color.WHITE)
                //协议web页导航栏文字颜色
                .setWebNavTextColor(Color.BLACK)
                //logo图片设置
                .setLogoImgDrawable(context.getDrawable(R.mipmap.icon_one_key_login))
                .setLogoWidth(100)
                //设置授权页logo高度dp
                .setLogoHeight(100)
                //设置登录按钮宽度dp
                .setLogBtnWidth(335)
                //设置登录按钮高度dp
                .setLogBtnHeight(44)
                //设置登录按钮背景资源
                .setLogBtnBackgroundDrawable(context.getDrawable(R.drawable.bt_23_radius_main_bg))
                //设置授权页logo距离顶部Y
                .setLogoOffsetY(110)
                //设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮边距顶部Y
                .setLogBtnOffsetY(316)
                //设置授权页手机号字体大小dp
                .setNumberSizeDp(16)
                //设置授权页手机号字体颜色
                .setNumberColor(Color.parseColor("#444444"))
                //设置手机号码文字位置相对屏幕顶部Y偏移
                .setNumFieldOffsetY(230)
                //设置授权页品牌logo文字大小dp
                .setSloganTextSizeDp(12)
                //设置授权页品牌logo文字位置相对屏幕顶部Y偏移
                .setSloganOffsetY(260)
                //设置授权页品牌logo字体颜色
                .setSloganTextColor(Color.parseColor("#777777"))
                //设置登录按钮字号
                .setLogBtnTextSizeDp(18)
                //设置是否隐藏切换方式
                .setSwitchAccHidden(false)
                //自定义切换方式按钮文字
                .setSwitchAccText("其他方式登录")
                //设置切换方式按钮相对屏幕顶部Y偏移
                .setSwitchOffsetY(450)
                //设置切换方式按钮字体颜色
                .setSwitchAccTextColor(context.resources.getColor(R.color.main_color))
                //设置切换方式按钮字体大小Dp
                .setSwitchAccTextSizeDp(14)
                //设置隐私协议字体大小Dp
                .setPrivacyTextSizeDp(14)
                //设置授权页协议1颜色和通用文字颜色
                .setAppPrivacyColor(Color.parseColor("#777777"), context.resources.getColor(R.color.main_color))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《用户协议》", TaoAppBaseUrlUtils.baseH5Url + context.resources.getString(R.string.useragreement_url))
                .setAppPrivacyTwo("《隐私政策》", TaoAppBaseUrlUtils.baseH5Url + context.resources.getString(R.string.privacy_url))
                .create())
    }

    /**
     * desc   : 关闭当前登录界面
     */
    fun quitPage() {
        // Hides the loading indicator before quitting the auth page; if initSdk has not run yet,
        // nothing happens.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper!!.hideLoginLoading()
            mPhoneNumberAuthHelper!!.quitLoginPage()
        }
    }

    fun toLogin(context: Context) {
        // Checks the environment with type 2 and then requests the token with a timeout value of
        // 5000; the result arrives later in the listener from initSdk, not as a return value.
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)
        mPhoneNumberAuthHelper?.getLoginToken(context, 5000)
    }
}
