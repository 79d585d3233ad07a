package com.elvarix.adstimulate.utils

import android.content.Context
import android.net.ConnectivityManager

object PhoneUtils {

    /**
     * False when no context is given or no network is active.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun getVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}
