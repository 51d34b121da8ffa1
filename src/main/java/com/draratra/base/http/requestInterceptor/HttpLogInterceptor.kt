/*
 * Reads the request body and the fully buffered response body as text in their declared charsets,
 * falling back to UTF-8, then returns the response unchanged; the decoded strings are not used
 * further. The proceeded flag splits failures: an error before the network call sends the request
 * again without the reading, while an error after it is rethrown.
 */
package com.draratra.base.http.requestInterceptor

import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class HttpLogInterceptor : Interceptor {

    /**
     * 读取请求参数与响应内容
     * @param chain Interceptor.Chain
     * @return Response
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // UTF-8 字符集
        val UTF8 = Charset.forName("UTF-8")
        // 发送请求时
        val request = chain.request()
        var proceeded = false
        return try {
            // 输入请求参数
            if (request.body != null) {
                val requestBuffer = Buffer().apply {
                    //写入缓存
                    request.body?.writeTo(this)
                }
                val inputCharset =
                    request.body?.contentType()?.charset(UTF8) ?: UTF8
                requestBuffer.readString(inputCharset)
            }
            //记录开始时间
            val startNs = System.currentTimeMillis()
            //响应结果写入缓存(必须)
            proceeded = true
            val response: Response = chain.proceed(request)
            //获取缓存中的数据
            val responseBuilder = response.body
            val responseBodySource = responseBuilder?.source()
            // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer, and the
            // caller still reads that body from the start.
            responseBodySource?.request(Long.MAX_VALUE)
            val responseBuffer = responseBodySource?.buffer

            //获取字符集
            val contentType = responseBuilder?.contentType()
            // Stays UTF-8 when there is no content type or its charset is unsupported.
            var outputCharset: Charset? = UTF8
            if (contentType != null) {
                try {
                    outputCharset = contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }
            }

            // Cloning the buffer decodes a copy, so the buffered bytes remain for the caller.
            val logParams = outputCharset?.let { responseBuffer?.clone()?.readString(it) }
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // Once the request has been sent, the error is passed on instead of sending it again.
            if (proceeded) throw e
            chain.proceed(request)
        }
    }
}
