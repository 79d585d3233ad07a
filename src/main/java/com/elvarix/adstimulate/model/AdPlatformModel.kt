package com.elvarix.adstimulate.model

/**
 * The link getAdUrl answers with: the share page or the try-out page.
 */
data class AdPlatformModel(
    val url: String
)
