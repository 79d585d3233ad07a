/*
 * Immutable record pairing an id, label and type with string content.
 */
package com.elvarix.adstimulate.model

data class ParamsModel(
    val content: String,
    val id: String,
    val label: String,
    val type: String
)
