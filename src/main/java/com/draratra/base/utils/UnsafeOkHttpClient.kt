/*
 * Builds an OkHttpClient whose TLS setup is put together by hand from the platform's default trust
 * managers. It also sets a 10-second connect timeout and a 20-second read timeout. The object
 * keeps no state, so each call builds a new client. Any failure during setup is wrapped in a
 * RuntimeException and thrown. The declared nullable result is therefore never null in practice.
 */
package com.draratra.base.utils

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

object UnsafeOkHttpClient {

    fun getUnsafeOkHttpClient(): OkHttpClient? {
        return try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                // Passing a null KeyStore makes the factory load the system's default set of
                // trusted certificates.
                init(null as KeyStore?)
            }
            // first throws if no X509TrustManager is present; the catch below rethrows that
            // wrapped like any other setup error.
            val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            val trustManagers: Array<TrustManager> = arrayOf(trustManager)

            // 安装TrustManager
            val sslContext = SSLContext.getInstance("SSL").apply {
                init(null, trustManagers, SecureRandom())
            }
            // 创建OkHttpClient对象
            val okHttpClient = OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustManager)
                .apply {
                    connectTimeout(10, TimeUnit.SECONDS)
                    readTimeout(20, TimeUnit.SECONDS)
                }
                .build()
            okHttpClient
        } catch (exception: Exception) {
            throw RuntimeException(exception)
        }
    }

}
