/*
 * Immutable record of user account fields that implements Serializable, so it can pass through
 * Java serialization; each field is a String, Double or Int, and all of these serialize.
 */
package com.elvarix.adstimulate.model

import java.io.Serializable

data class UserInfoModel(
    val approvalState: String,
    val cardno: String,
    val code: String,
    val createDate: String,
    val fromType: String,
    val id: String,
    val mobile: String,
    val name: String,
    val photo: String,
    val realName: String,
    val rewardMoney: Double,
    val token: String,
    val total: Int,
    val userState: String,
    val userType: String,
    val endDay: String,
    val parentCode: String,
) : Serializable
