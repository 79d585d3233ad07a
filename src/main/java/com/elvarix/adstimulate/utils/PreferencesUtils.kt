/*
 * Reads and writes booleans and strings in one private SharedPreferences file.
 */
package com.elvarix.adstimulate.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved settings (login, first-run consent), in one preferences file.
 */
object PreferencesUtils {
    /**
     * Every key of this object shares this one file name.
     */
    private const val NAME = "adstimulate"

    private fun preferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean {
        return preferences(context).getBoolean(key, defValue)
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        // apply writes in the background; a read made right afterwards through the same file
        // already sees the new value.
        preferences(context).edit().putBoolean(key, value).apply()
    }

    fun getString(context: Context, key: String): String? {
        // Null when the key was never stored.
        return preferences(context).getString(key, null)
    }

    fun putString(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }
}
