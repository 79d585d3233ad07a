/*
 * Immutable pair of an id and a user name, compared by value.
 */
package com.elvarix.adstimulate.model

data class UserBank(
    val id: String,
    val userName: String
)
