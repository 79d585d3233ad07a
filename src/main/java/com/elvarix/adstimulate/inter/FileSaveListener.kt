/*
 * Callback reporting whether a file was saved to a path.
 */
package com.elvarix.adstimulate.inter

import java.io.File

interface FileSaveListener {
    fun onSuccess(file: File, path: String)
    fun onFail(path: String)
}
