/*
 * Uploads a local image file to OSS and reports its public URL. initOss must run before
 * uploadImage, because the client lives in the companion and uploadImage fails at once while it is
 * null. BUCKET and ENDPOINT are read again on each upload to build the request and the URL.
 */
package com.draratra.base.utils

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.draratra.base.BaseApplication
import com.draratra.base.http.HttpClientKt
import java.io.File

/**
 * Image upload to Aliyun OSS through its Android SDK. initOss builds the client once; its
 * credentials come from the SDK's provider that asks the app's server (api/oss/token) for a
 * temporary token. uploadImage puts the file into BUCKET under dir/ and answers, on the main
 * thread, with the object's URL or the failure.
 */
class TaoAppOssUploadImage {

    fun interface UploadSuccessListener {
        fun uploadSuccess(url: String)

        /**
         * The default failure handling is a centered toast; a lambda for this fun interface
         * supplies only uploadSuccess and keeps this default.
         */
        fun uploadFail(message: String) {
            ToastUtil.showShortInCenter(message)
        }
    }

    companion object {
        /** The OSS endpoint: a setting, which a host may point at another server. */
        var ENDPOINT = "https://oss.mall.example"
        var BUCKET = "mall-images"
        /**
         * Shared by every instance, so one initOss call serves all uploaders.
         */
        private var oss: OSS? = null
    }

    fun initOss() {
        // Later calls return here, so ENDPOINT or BUCKET values set after the first call never
        // reach the client or its Host header.
        if (oss != null) return
        val provider = OSSAuthCredentialsProvider(HttpClientKt.BASE_URL.trimEnd('/') + "/api/oss/token")
        // an IP endpoint leaves the bucket out of the path: this Host header names it, as OSS expects
        val conf = ClientConfiguration().apply { ipWithHeader = "$BUCKET.${Uri.parse(ENDPOINT).authority}" }
        oss = OSSClient(BaseApplication.app, ENDPOINT, provider, conf)
    }

    fun uploadImage(dir: String, path: String?, listener: UploadSuccessListener) {
        val main = Handler(Looper.getMainLooper())
        val client = oss
        // A missing client, a null path, or a path that is not a regular file fails at once, still
        // through the main looper like the SDK results.
        if (client == null || path == null || !File(path).isFile) {
            main.post { listener.uploadFail("图片上传失败") }
            return
        }
        // The millisecond prefix keeps uploads of the same file name apart: dir avatar with path
        // /x/a.jpg gives avatar/<millis>_a.jpg.
        val key = "$dir/${System.currentTimeMillis()}_${File(path).name}"
        client.asyncPutObject(PutObjectRequest(BUCKET, key, path), object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // An IP endpoint serves the object path-style (endpoint/bucket/key), a domain by the bucket's host.
                val url = if (OSSUtils.isValidateIP(Uri.parse(ENDPOINT).host)) "${ENDPOINT.trimEnd('/')}/$BUCKET/$key"
                else client.presignPublicObjectURL(BUCKET, key)
                // SDK callbacks do not arrive on the main thread, so the result is posted to the
                // main looper before the listener runs.
                main.post { listener.uploadSuccess(url) }
            }

            override fun onFailure(request: PutObjectRequest, client: ClientException?, service: ServiceException?) {
                main.post { listener.uploadFail("图片上传失败") }
            }
        })
    }
}
