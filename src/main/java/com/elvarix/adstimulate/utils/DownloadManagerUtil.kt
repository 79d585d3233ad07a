package com.elvarix.adstimulate.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Downloads the new version's APK with Android's DownloadManager into the public Downloads folder.
 */
class DownloadManagerUtil(private val context: Context) {
    private val manager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Enqueues the download and returns its id; the system shows a notification when it completes.
     */
    fun download(url: String?, title: String, description: String): Long {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setTitle(title)
            .setDescription(description)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "release.apk")
        return manager.enqueue(request)
    }

    /**
     * Cancels the download with this id and removes its file.
     */
    fun clearCurrentTask(downloadId: Long) {
        manager.remove(downloadId)
    }
}
