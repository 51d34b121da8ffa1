package com.draratra.base.utils

import android.os.Handler
import android.os.Looper

/**
 * Image upload to Aliyun OSS. OSS can't be reached from this build, and the app's own uploadFile
 * answer carries no url, so every upload ends in uploadFail (on the main thread) and
 * uploadSuccess is never called.
 */
class TaoAppOssUploadImage {

    fun interface UploadSuccessListener {
        fun uploadSuccess(url: String)

        fun uploadFail(message: String) {
            ToastUtil.showShortInCenter(message)
        }
    }

    /** Signs in to OSS before uploading; there is nothing to sign in to here. */
    fun initOss() {
    }

    fun uploadImage(dir: String, path: String?, listener: UploadSuccessListener) {
        Handler(Looper.getMainLooper()).post {
            listener.uploadFail("图片上传服务不可用")
        }
    }
}
