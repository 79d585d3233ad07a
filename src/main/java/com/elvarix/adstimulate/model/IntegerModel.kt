/*
 * Immutable record of five Double amounts, two strings and a nested UserBank value.
 */
package com.elvarix.adstimulate.model

data class IntegerModel(
    val money: Double,
    val outTip: String,
    val point: Double,
    val tip: String,
    val totalMoney: Double,
    val totalPoint: Double,
    val userBank: UserBank
)
