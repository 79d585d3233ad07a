/*
 * Immutable data class with two Double amounts, money and point; every other field, createDate
 * included, is a String.
 */
package com.elvarix.adstimulate.model

data class WithDrawListModel(
    val accountType: String,
    val approvalState: String,
    val approvalStateName: String,
    val createDate: String,
    val id: String,
    val money: Double,
    val point: Double,
    val title: String,
    val userName: String
)
