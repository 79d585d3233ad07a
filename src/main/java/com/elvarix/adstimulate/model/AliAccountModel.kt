/*
 * Immutable record of six non-null strings, compared by value as a data class.
 */
package com.elvarix.adstimulate.model

data class AliAccountModel(
    val bankCard: String,
    val bankName: String,
    val bankType: String,
    val collectType: String,
    val id: String,
    val userName: String
)
