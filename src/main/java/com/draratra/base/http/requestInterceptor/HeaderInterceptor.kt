/*
 * Adds an authority header carrying the token from UserManager, or an empty value when there is
 * none, before passing the request on.
 */
package com.draratra.base.http.requestInterceptor

import com.draratra.base.help.UserManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = try {
            val builder = request.newBuilder()
            UserManager.getToken()?.let {
                builder.addHeader("authority", it)
            } ?: builder.addHeader("authority", "")

            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()

            request.newBuilder().build()
        }
        return chain.proceed(newRequest)

    }
}
