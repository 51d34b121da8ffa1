/*
 * Rewrites each outgoing request's scheme, host and port to those of
 * TaoAppBaseUrlUtils.newBaseUrl, keeping its path, query and headers, when that value is set and
 * parses as an HTTP URL; otherwise the request goes on unchanged.
 */
package com.draratra.base.http.requestInterceptor

import com.draratra.base.utils.TaoAppBaseUrlUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ChangeBaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val httpUrl: HttpUrl = request.url
        val builder: Request.Builder = request.newBuilder()

        TaoAppBaseUrlUtils.newBaseUrl?.let {
            // A base URL that does not parse falls back to the original request instead of failing
            // the call.
            val newBaseUrl = it.toHttpUrlOrNull() ?: return chain.proceed(chain.request())

            val newUrl = httpUrl.newBuilder()
                .scheme(newBaseUrl.scheme)
                .host(newBaseUrl.host)
                .port(newBaseUrl.port)
                .build()

            val newRequest = builder
                .url(newUrl)
                .build()
            return chain.proceed(newRequest)
        } ?: kotlin.run {
            return chain.proceed(chain.request())
        }
    }
}
