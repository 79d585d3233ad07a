/*
 * Implements Serializable so instances can pass through Java serialization; payPassword is the
 * only var, so it can change after construction.
 */
package com.elvarix.adstimulate.model

import java.io.Serializable

data class VipListModel(
    val id: String,
    val money: Double,
    val moneyStr: String,
    val name: String,
    val remarks: String,
    val type: String,
    val unitType: String,
    var payPassword: String
) : Serializable
