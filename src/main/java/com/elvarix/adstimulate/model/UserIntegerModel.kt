/*
 * Immutable data class holding three Int counts and one Double point total.
 */
package com.elvarix.adstimulate.model

data class UserIntegerModel(
    val groupCount: Int,
    val totalPoint: Double,
    val realCount: Int,
    val vipCount: Int
)
