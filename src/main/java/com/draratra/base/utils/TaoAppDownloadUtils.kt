/*
 * Downloads an APK over HTTP into a versioned file and reports progress through
 * OnDownloadListener. downloadApk makes sure the folder exists, names the file tao_<version>.apk
 * and hands it to download, which queues an OkHttp call. Every callback after onDownloadStart
 * arrives on OkHttp's background thread, so a listener that touches the UI must switch threads.
 */
package com.draratra.base.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

object TaoAppDownloadUtils {
    private val okHttpClient = OkHttpClient()

    private fun download(url: String, file: File, listener: OnDownloadListener?) {
        listener?.onDownloadStart()
       val request = Request.Builder()
            .url(url)
            .addHeader("Accept-Encoding", "identity")
            .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener?.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    listener?.onDownloadFailed()
                    return
                }
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                val buf = ByteArray(2048)
                var len = 0
                try {
                    val body: ResponseBody? = response.body
                    inputStream = body?.byteStream()
                    val total: Long = body?.contentLength()!!
                    fileOutputStream = FileOutputStream(file)
                    var sum: Long = 0
                    while (inputStream!!.read(buf).also { len = it } != -1) {
                        fileOutputStream.write(buf, 0, len)
                        sum += len.toLong()
                        // Progress is the percent of the total written so far: for example,
                        // 1,024,000 of 2,048,000 bytes gives 50.
                        val progress = (sum * 1.0f / total * 100).toInt()
                        listener?.onDownloading(progress)
                    }
                    fileOutputStream.flush() // 下载完成

                    if (file.exists()) {
                        listener?.onDownloadSuccess(file)
                    } else {
                        listener?.onDownloadFailed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onDownloadFailed()
                } finally {
                    // Both streams are closed whether the copy succeeded or failed.
                    try {
                        inputStream?.close()
                        fileOutputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }

    fun downloadApk(url: String, version:String,path: String, listener: OnDownloadListener?) {
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // For path /a/b and version 2.1 this gives /a/b/tao_2.1.apk; an existing file at that path
        // is overwritten.
        val filePath = file.toString() + File.separator + "tao_"+version+".apk"
        download(url, File(filePath), listener)
    }

    interface OnDownloadListener {
        fun onDownloadSuccess(file:File)
        fun onDownloading(progress:Int)
        fun onDownloadFailed()
        fun onDownloadStart()
    }
}
