/*
 * Writes a bitmap into the shared Pictures collection and removes the entry again if the image
 * bytes could not be written.
 */
package com.elvarix.adstimulate.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

object ImageSaveUtil {

    /**
     * Saves the bitmap to the album (Pictures) through MediaStore; the saved image's Uri, or null
     * when it could not be written. With recycle the bitmap is recycled afterwards.
     */
    fun saveAlbum(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean): Uri? {
        // Anything other than PNG is saved under a jpg name and MIME type.
        val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.$extension")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/$extension")
        // RELATIVE_PATH puts the file under Pictures.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val resolver = context.contentResolver
        var uri: Uri? = null
        try {
            // This early return still passes through finally, so the bitmap is recycled there too.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            // A null stream or a failed compress both count as not saved.
            val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(format, quality, it) } ?: false
            if (!saved) {
                resolver.delete(uri, null, null)
                uri = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the entry inserted before the failure so that no empty image stays behind.
            uri?.let { resolver.delete(it, null, null) }
            uri = null
        } finally {
            if (recycle) bitmap.recycle()
        }
        return uri
    }
}
