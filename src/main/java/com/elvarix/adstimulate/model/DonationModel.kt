/*
 * Immutable record of three Double amounts and one string.
 */
package com.elvarix.adstimulate.model

data class DonationModel(
    val charge: Double,
    val percent: Double,
    val tip: String,
    val totalPoint: Double
)
