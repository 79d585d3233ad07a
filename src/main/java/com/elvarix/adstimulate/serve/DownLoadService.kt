/*
 * Runs a started service that downloads an update package and installs it. onStartCommand reads
 * the "downloadUrl" extra and hands it to the DownloadUtils singleton. Each progress callback
 * rebuilds the progress notification. On success the service cancels that notification, opens the
 * package installer and stops itself. On failure it shows a toast on the main thread, cancels the
 * notification and stops. The manager field is set only by sendDowningNotice, so
 * cancelNotification removes something only after at least one progress notice has been posted.
 */
package com.elvarix.adstimulate.serve

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.utils.DownloadUtils
import com.elvarix.adstimulate.utils.Utils

import java.io.File

class DownLoadService : Service() {
    var manager: NotificationManager? = null
    /**
     * The integer resource id of app_name is reused as the notification id, so notify and cancel
     * address the same single progress notification.
     */
    private var NOTICE_ID_TYPE_0 = R.string.app_name// 通知的流水号
    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system restarts this sticky service with a null intent, which carries no download.
        val apkUrl = intent?.getStringExtra("downloadUrl")
        Utils.logs("url = $apkUrl")
        // TextUtils.isEmpty treats both a null and an empty extra as no download, so the toast and
        // the download start only for a real URL.
        if (!TextUtils.isEmpty(apkUrl)) {
            Toast.makeText(this, "版本更新中..", Toast.LENGTH_LONG).show()
            startDownload(apkUrl!!)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    //下载apk
    private fun startDownload(apkUrl: String) {
        Utils.logs("开始更新文件,apkUrl =$apkUrl")
        DownloadUtils.get()?.download(
            this,
            apkUrl, object : DownloadUtils.OnDownloadListener {
                override fun onDownloadSuccess(file: File?) {
                    Utils.logs("版本更新，文件下载成功，filePath = ${file?.absolutePath}")
                    // The notification is cancelled before the installer opens, and stopSelf comes
                    // last, after startActivity has been called.
                    cancelNotification()
                    installApk(file!!)
                    stopSelf()
                }

                override fun onDownloading(fileSize: String?, progress: Int) {
                    // Called once per buffer read, so the whole RemoteViews notification is
                    // rebuilt and reposted for every chunk.
                    sendDowningNotice(this@DownLoadService, fileSize, progress)
                    Utils.logs("版本更新，文件下载进度，fileSize = $fileSize | 进度 =$progress")
                }

                override fun onDownloadFailed() {
                    Utils.logs("版本更新，文件下载失败")
                    // The HTTP client calls back on its own thread, which has no looper for a toast.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(this@DownLoadService, "版本更新，文件下载失败", Toast.LENGTH_LONG).show()
                    }
                    cancelNotification()
                    stopSelf()
                }
            }
        )
    }

    //安装应用
    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    //发通知
    fun sendDowningNotice(context: Context, fileSize: String?, progress: Int) {
        val contentView =
            RemoteViews(
                context.packageName,
                R.layout.layout_notification
            ) // 获取remoteView
        //设置状态栏视图参数
        contentView.setTextViewText(R.id.tag_tv1, fileSize)
        contentView.setTextViewText(R.id.tag_tv3, "$progress%")
        // Maximum 100 matches the percentage from DownloadUtils, so progress 25 fills a quarter of
        // the bar; false keeps the bar determinate.
        contentView.setProgressBar(R.id.my_progressbar, 100, progress, false)
        val notice = NotificationCompat.Builder(context).setContent(contentView)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setChannelId(context.packageName)
            .build()
        // 获取通知管理器对象,用于通知状态栏提示
        manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel importance applies, so LOW keeps the notice silent and
            // PRIORITY_MAX only affects older versions. Creating a channel whose id already exists
            // does not add a second channel.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(
                context.packageName,
                resources.getString(R.string.app_name),
                importance
            )
            manager?.createNotificationChannel(mChannel)
        }
        manager?.notify(
            NOTICE_ID_TYPE_0,
            notice
        )
    } //发送更新进度条通知栏

    //取消下载进度
    fun cancelNotification() {
        // A no-op while manager is still null, that is, when no progress notice was ever sent.
        manager?.cancel(NOTICE_ID_TYPE_0)
    }
}
