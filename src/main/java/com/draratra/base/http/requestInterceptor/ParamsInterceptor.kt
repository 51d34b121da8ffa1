/*
 * Appends shared query parameters to every request: platform, the configured productType channel,
 * a fixed app_version, the app version name and the Walle channel. A device_id is added only after
 * the user has agreed to the privacy policy. It is taken from CacheManager, or, when nothing is
 * cached, from the Android ID, which is then stored for later requests.
 */
package com.draratra.base.http.requestInterceptor

import com.draratra.base.BaseApplication
import com.draratra.base.help.CacheManager
import com.draratra.base.utils.TaoAppConfigUtils
import com.draratra.base.utils.TaoAppUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 自定义的公共参数值
 */
class ParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
            .newBuilder()
            .addQueryParameter("platform", "android")
            .addQueryParameter("channel", TaoAppConfigUtils().getConfigValue("productType") as String)
            .addQueryParameter("app_version", "1000")
            .addQueryParameter("version", TaoAppUtil.getAppVersionName(BaseApplication.app))
            .addQueryParameter("channel_key", "${TaoAppUtil.getWalleChannel()}")

        if (CacheManager.getIsAgreePrivacy()) {
            val deviceId = CacheManager.getDeviceId()
            if (deviceId.isNullOrEmpty()) {
                val androidID = TaoAppUtil.androidID
                httpUrl.addQueryParameter("device_id", androidID)
                CacheManager.setDeviceId(androidID)
            } else {
                httpUrl.addQueryParameter("device_id", CacheManager.getDeviceId())
            }
        }

        val url = httpUrl.build()
        val newRequest = request.newBuilder()
            .url(url)
            .build()
        return chain.proceed(newRequest)
    }

}
