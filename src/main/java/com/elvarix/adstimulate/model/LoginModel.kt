/*
 * Immutable record of one user's data, with a token string, a Double reward amount and an Int
 * total.
 */
package com.elvarix.adstimulate.model

data class LoginModel(
    val approvalState: String,
    val cardno: String,
    val code: String,
    val createDate: String,
    val fromType: String,
    val name: String,
    val id: String,
    val mobile: String,
    val photo: String,
    val realName: String,
    val rewardMoney: Double,
    val token: String,
    val total: Int,
    val userState: String,
    val userType: String
)
