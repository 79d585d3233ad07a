/*
 * Starts DownLoadService on backend file URLs. A good download must end in an install intent
 * through the file provider, and a missing file must end in a failure toast with no activity
 * started. The manifest must route the WeChat refresh broadcast to exactly one receiver,
 * AppRegister, whose onReceive sends a single registration broadcast.
 */
package com.elvarix.adstimulate

import android.content.Intent
import android.os.Environment
import com.elvarix.adstimulate.serve.DownLoadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The download service and the WeChat registration receiver. */
class HostTest : AppTest() {
    @Test
    fun downloadServiceFetchesTheApkThenAsksToInstallIt() {
        val url = backend.baseUrl + "files/apk/app-release.apk"
        val intent = Intent(app, DownLoadService::class.java).putExtra("downloadUrl", url)
        // create() then startCommand() delivers the intent carrying downloadUrl.
        Robolectric.buildService(DownLoadService::class.java, intent).create().startCommand(0, 1)
        until("install asked") { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is offered through the app's file provider, which points to the Download folder
        // of external storage. The file there holds the 2048 bytes the backend serves.
        assertEquals("content://com.elvarix.adstimulate.fileprovider/download/app-release.apk", install.dataString)
        val file = File(Environment.getExternalStorageDirectory(), "Download/app-release.apk")
        assertEquals(2048L, file.length())
    }

    @Test
    fun downloadServiceRestartsWithoutAnIntentAndReportsAMissingApk() {
        val service = Robolectric.buildService(DownLoadService::class.java).create().get()
        // A start with no intent, as after a restart, must not fail; the second start asks for a
        // file the backend doesn't have.
        service.onStartCommand(null, 0, 1)
        service.onStartCommand(Intent().putExtra("downloadUrl", backend.baseUrl + "files/apk/missing.apk"), 0, 2)
        untilToast("版本更新，文件下载失败")
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun wechatRefreshBroadcastReachesTheRegistrationReceiver() {
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // Asks the package manager for manifest-declared receivers; single() requires exactly one.
        val receivers = app.packageManager.queryBroadcastReceivers(refresh, 0)
        assertEquals(AppRegister::class.java.name, receivers.single().activityInfo.name)
        AppRegister().onReceive(app, refresh)
        val registration = shadowOf(app).broadcastIntents.single()
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", registration.action)
    }
}
