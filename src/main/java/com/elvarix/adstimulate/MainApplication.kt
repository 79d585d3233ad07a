/*
 * Application subclass that sets up multidex, crash reporting and the image picker's loader at
 * start, and keeps a list of activities so they can all be closed together. Activities join the
 * list through addActivity, and exitApp finishes each of them and clears it.
 */
package com.elvarix.adstimulate

import android.app.Activity

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import coil.Coil
import coil.request.ImageRequest

import com.mx.imgpicker.MXImagePicker
import com.tencent.bugly.crashreport.CrashReport

import java.util.LinkedList

class MainApplication : MultiDexApplication() {

    /**
     * Emptied, not dropped, by exitApp(), so the activities of a later start are tracked too.
     */
    private var activityList: LinkedList<Activity>? = null

    override fun onCreate() {
        super.onCreate()
        activityList = LinkedList()

        MultiDex.install(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        // The picker hands in a URI, but only its path is passed to Coil, so the image loads from
        // that file path and shows the launcher icon while loading and on error.
        MXImagePicker.registerImageLoader { uri, imageView ->
            val filePath = uri.path

            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(filePath)
                .target(imageView)
            request.error(com.elvarix.adstimulate.R.mipmap.ic_launcher)
            request.placeholder(com.elvarix.adstimulate.R.mipmap.ic_launcher)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Null activities are skipped, and there is no duplicate check, so an activity added twice is
     * finished twice on exit.
     */
    fun addActivity(activity: Activity?) {
        if (activity != null && activityList != null) {
            activityList!!.add(activity)
        }
    }

    /**
     * Finishes every tracked activity, then empties the list; does nothing if it is empty.
     */
    fun exitApp() {
        if (null != activityList && activityList!!.isNotEmpty()) {
            for (activity in activityList!!) {
                activity.finish()
            }
            activityList!!.clear()
        }
    }
}
