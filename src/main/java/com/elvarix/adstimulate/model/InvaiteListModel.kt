/*
 * Immutable record of one listed user, with identity, contact, level, count and type fields, none
 * nullable.
 */
package com.elvarix.adstimulate.model

data class InvaiteListModel(
    val code: String,
    val createDate: String,
    val groupCount: Int,
    val id: String,
    val level: String,
    val mobile: String,
    val photo: String,
    val userName: String,
    val realName: String,
    val isReal: Int,
    val userTypeName: String
)
