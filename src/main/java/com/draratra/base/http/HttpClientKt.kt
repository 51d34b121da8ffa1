/*
 * Builds the shared Retrofit setup and creates service interfaces from it. The single HttpClientKt
 * comes from Holder through instance; createService triggers the lazy retrofit, which reads
 * BASE_URL and builds its own OkHttpClient with three interceptors and 20-second timeouts.
 */
package com.draratra.base.http

import com.draratra.base.http.requestInterceptor.HeaderInterceptor
import com.draratra.base.http.requestInterceptor.HttpLogInterceptor
import com.draratra.base.http.requestInterceptor.ParamsInterceptor
import com.draratra.base.utils.TaoAppBaseUrlUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class HttpClientKt private constructor() {

    /**
     * 创建OkHttpClient
     */
    private fun createOkHttpClient(): OkHttpClient {
        // Interceptors run in the order they are added: header, params, then log.
        val builder = OkHttpClient.Builder()

        builder.addInterceptor(HeaderInterceptor())

        builder.addInterceptor(ParamsInterceptor())

        builder.addInterceptor(HttpLogInterceptor())
        updateTimeout(builder)
        return builder.build()
    }

    companion object {
        /**
         * Read only once, when retrofit is first built; later changes have no effect on
         * createService.
         */
        var BASE_URL = TaoAppBaseUrlUtils.taoAppBaseUrl

        val instance: HttpClientKt
            get() = Holder.INSTANCE
    }

    // Holds the single client instance
    object Holder {
        /**
         * Created on first access to Holder; JVM class initialization runs this once even across
         * threads.
         */
        val INSTANCE = HttpClientKt()
    }

    /**
     * Built on the first createService call and reused afterwards.
     */
    private val retrofit: Retrofit by lazy {
        createRetrofit()
    }

    private val retrofit2: Retrofit by lazy {
        createRetrofit2()
    }

    /**
     * 创建Retrofit
     */
    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }

    private fun createRetrofit2(): Retrofit {
        var BASE_URL = TaoAppBaseUrlUtils.newBaseUrl
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }

    private fun enableDebugTools(builder: OkHttpClient.Builder) {
        builder.apply {
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                addNetworkInterceptor(this)
            }
        }
    }

    /**
     * Each timeout is in seconds, and a default of 20 applies when a value is omitted.
     */
    private fun updateTimeout(
        builder: OkHttpClient.Builder,
        connect: Long = 20,
        read: Long = 20,
        write: Long = 20
    ) {
        builder.apply {
            connectTimeout(connect, TimeUnit.SECONDS)
            readTimeout(read, TimeUnit.SECONDS)
            writeTimeout(write, TimeUnit.SECONDS)
        }
    }

    /**
     * Every service comes from the same lazily built retrofit, so all share one base URL and
     * client.
     */
    fun <T>createService(serviceClass: Class<T>) :T{
        return retrofit.create(serviceClass)
    }
}
