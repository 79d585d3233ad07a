/*
 * Immutable data class with three String fields, two Int counts and one Double point value.
 */
package com.elvarix.adstimulate.model

data class VideoAdModel(
    val advertId: String,
    val appId: String,
    val num: Int,
    val point: Double,
    val status: String,
    val total: Int
)
