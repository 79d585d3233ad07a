/*
 * Downloads a file over HTTP into a fixed directory on external storage and reports the outcome
 * through OnDownloadListener. download enqueues an OkHttp call and returns at once. The response
 * callback then streams the body to disk in 2048-byte chunks and reports progress after each
 * chunk. It reports success with the file, or failure on a network error, a non-success status or
 * any exception. All listener calls run on OkHttp's background thread, not the main thread.
 */
package com.elvarix.adstimulate.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadUtils private constructor() {
    /**
     * Built on first use and then shared by every download made through the single instance.
     */
    private val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * @param url              下载连接
     * @param listener         下载监听
     */
    fun download(
        context: Context,
        url: String?,
        listener: OnDownloadListener
    ) {
        val req = Request.Builder()
            .url(url!!)
            .build()

        // enqueue runs the request asynchronously, so exactly one of onFailure or onResponse
        // follows later.
        okHttpClient.newCall(req).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("DownloadUtils", "IOException =$e")
                listener.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {

                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var total: Long = 0
                var fos: FileOutputStream? = null
                try {
                    // An error status has no package to save.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val dir=isExistDir(destFileDir)
                    inputStream = response.body!!.byteStream()
                    // Total length from the response, used as the denominator of the progress
                    // percentage.
                    val totalSize = response.body!!.contentLength()
                    var fileName=getNameFromUrl(url)
                    // 链接中没有文件名时使用默认文件名
                    if (TextUtils.isEmpty(fileName)){
                        fileName="release.apk"
                    }
                    val file = File(dir, fileName)
                    fos = FileOutputStream(file)
                    var len = 0
                    while (inputStream!!.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        total += len.toLong()
                        // For example, 1024 of 4096 bytes gives 0.25 × 100 = 25.
                        val progress = (total * 1.0f / totalSize * 100).toInt()
                        // 下载中
                        Log.e("DownloadUtils", "progress =$progress")
                        // Downloaded bytes over total bytes, each formatted by the platform as a
                        // readable size.
                        var fileSize = "${formatSize(context, total)}/${formatSize(context, totalSize)}"
                        listener.onDownloading(fileSize,progress)
                    }
                    fos.flush()
                    // 下载完成
                    listener.onDownloadSuccess(file)
                } catch (e: Exception) {
                    Log.e("DownloadUtils", "===================Exception====================$e")
                    listener.onDownloadFailed()
                } finally {
                    Log.e(
                        "DownloadUtils",
                        "===================finally==================="
                    )
                    // Both streams are closed whatever the outcome, and errors while closing are
                    // ignored.
                    try {
                        inputStream?.close()
                        fos?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        })
    }

    private fun formatSize(context: Context,size: Long):String{
        return Formatter.formatFileSize(context, size)
    }

    /**
     * 判断下载目录是否存在
     */

    private fun isExistDir(saveDir: String): String {

        // Resolves to the "Download" folder under the external storage root, creating it and any
        // missing parents if needed.
        val downloadFile =
            File(Environment.getExternalStorageDirectory(), saveDir)
        if (!downloadFile.exists()) {
            downloadFile.mkdirs()
        }
        return downloadFile.absolutePath
    }

    /**
     * 从下载连接中解析出文件名
     */
    private fun getNameFromUrl(url: String): String {
        // Takes the text after the last slash, so ".../files/app.apk" gives "app.apk" and a URL
        // ending in "/" gives an empty name.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    interface OnDownloadListener {
        /**
         * 下载成功
         */
        fun onDownloadSuccess(file:File?)

        /**
         * 下载进度
         */
        fun onDownloading(fileSize:String?,progress: Int)

        /**
         * 下载失败
         */
        fun onDownloadFailed()
    }

    private val destFileDir: String = "Download"

    companion object {
        private var downloadUtil: DownloadUtils? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun get(): DownloadUtils? {
            if (downloadUtil == null) {
                downloadUtil = DownloadUtils()
            }
            return downloadUtil
        }
    }

}
