/*
 * Immutable record of Double amounts and strings; isIn and createDate are kept as raw strings.
 */
package com.elvarix.adstimulate.model

data class IntegerDetailModel(
    val baseMoney: Double,
    val content: String,
    val createDate: String,
    val curMoney: Double,
    val id: String,
    val isIn: String,
    val money: Double,

    val photo: String,
    val userName: String
)
