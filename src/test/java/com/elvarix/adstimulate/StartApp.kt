package com.elvarix.adstimulate

import android.content.Intent
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * README's start command (not one of the tests): starts the back-end stand-in, points the app at
 * it, launches the manifest's launcher activity as Android does and reports the screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = Backend().start(System.getProperty("backend.port", "0").toInt())
        System.setProperty("adstimulate.url", backend.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val screen = Robolectric.buildActivity(launcher, launch).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val opened: Intent? = shadowOf(screen).nextStartedActivity
        println("back-end stand-in at ${backend.baseUrl}; launched ${launcher.simpleName}; opened ${opened?.component?.shortClassName}")
        backend.stop()
    }
}
