/*
 * Immutable data class of version details; versionCode is its only numeric field, all others are
 * Strings.
 */
package com.elvarix.adstimulate.model

data class VersionModel(
    val downloadUrl: String,
    val id: String,
    val mustState: String,
    val remarks: String,
    val versionCode: Int,
    val versionName: String,
    val versionType: String,
    val versionTypeName: String
)
