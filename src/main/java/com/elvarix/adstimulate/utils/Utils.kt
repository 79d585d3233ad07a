/*
 * Gathers app-wide helpers and shared state in one singleton object. It converts to and from JSON
 * with Gson, rounds to two places and reads the installed version code. It also decodes a base64
 * JPEG string into a Bitmap and writes that Bitmap to the device image gallery, and savePhoto
 * chains the decode and the save. The mutable fields hold the logged-in user, user info, token,
 * version and current pay order for any caller of the object, and nothing here synchronises access
 * to them.
 */
package com.elvarix.adstimulate.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvarix.adstimulate.model.LoginModel
import com.elvarix.adstimulate.model.PayOrderInfoModel
import com.elvarix.adstimulate.model.UserInfoModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Base64
import java.util.Locale

object Utils {


    /**
     * The tag is the class's simple name, and the text gets an "error ? = " prefix before it
     * reaches the tagged overload.
     */
    fun logs(cls: Class<*>, msg: String) {
        logs(cls.simpleName, "error ? = $msg")
    }

    /**
     * Uses the fixed tag "Ads" for callers that have no class at hand.
     */
    fun logs(msg: String) {
        logs("Ads", msg)
    }


    fun logs(tag: String? = this.javaClass.name, msg: String) {
    }


    /**
     * Reified T lets T::class.java be read at the call site, but erasure drops type arguments, so
     * a generic target such as List<UserInfoModel> must go through parserJsonList instead.
     */
    inline fun <reified T> parserJson(data: String): T {
        return Gson().fromJson(data, T::class.java)
    }

    /**
     * A null value gives an empty string rather than the text "null".
     */
    fun jsonToStr(data: Any?): String {
        if (data == null) {
            return ""
        }
        return Gson().toJson(data)
    }


    inline fun <reified T> parserJsonList(data: String): T {
        // The anonymous TypeToken subclass keeps the full generic type, type arguments included,
        // so Gson builds elements of the right class.
        return Gson().fromJson(data, object : TypeToken<T>() {}.type)
    }


    fun getTwoDecimal(num: Double): Double {
        // Rounds to two places with DecimalFormat's default HALF_EVEN mode: 3.14159 gives "3.14";
        // 0.5 gives ".50", which parses back to 0.5.
        // The point is always '.', whatever the device's locale, so toDouble can read it back.
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT))
        val dd = df.format(num)
        return dd.toDouble()
    }


    fun getIM(context: Context, slotId: Int): String {
        return ""
    }

    fun getIMOrOA(context: Context): String {
        return ""
    }


    fun getPackageVersionCode(context: Context): Int {
        // Looks up the package by a fixed name, so a build whose applicationId differs makes
        // getPackageInfo throw NameNotFoundException.
        return context.packageManager.getPackageInfo("com.elvarix.adstimulate", 0).versionCode
    }


    fun convertString64ToImage(base64String: String?): Bitmap {
        // Only the exact JPEG data-URI prefix is stripped; any other prefix stays in and makes the
        // base64 decoder throw IllegalArgumentException.
        val input = base64String?.replace("data:image/jpeg;base64,", "")
        val output = Base64.getDecoder().decode(input)
        return BitmapFactory.decodeByteArray(output, 0, output.size)
    }

    fun saveBitmapGallery(context: Context, bitmap: Bitmap): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            val contentValues = ContentValues()
            // No display name or MIME type is set on the new row, and a failed insert returns
            // false before anything is written.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return false
            // use closes the stream after writing, and a null stream makes the method return
            // false; quality 100 is the highest JPEG setting.
            contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            } ?: return false
            return true
        } else {
            // Before Android Q the legacy insertImage call stores the image with a fixed title and
            // description.
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "title", "desc")
        }

        return true
    }

    fun savePhoto(content: String?, context: Context): Boolean {
        val bitmap = convertString64ToImage(content)
        return saveBitmapGallery(context, bitmap)
    }

    /**
     * Shared session fields, readable and writable by any caller; they are not persisted, so they
     * are lost when the process ends.
     */
    var loginUser: LoginModel? = null
    var userModel: UserInfoModel? = null

    var token: String = ""

    var version = "1"

    val adAPPID = "YOUR_AD_APP_ID"

    val jiliAdID = "YOUR_REWARD_AD_ID"
    val startAdID = "YOUR_SPLASH_AD_ID"
    val bannerAdID = "YOUR_BANNER_AD_ID"

    var currentOrder: PayOrderInfoModel? = null

}
