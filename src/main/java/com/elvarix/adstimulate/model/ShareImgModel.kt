/*
 * Immutable value holding a background URL, a share URL and a code.
 */
package com.elvarix.adstimulate.model

data class ShareImgModel(val bgUrl: String, val shareUrl: String, val code: String)
