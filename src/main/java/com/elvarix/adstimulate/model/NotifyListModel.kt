/*
 * Immutable record of one notice: id, creation date, title and content.
 */
package com.elvarix.adstimulate.model

data class NotifyListModel(
    val id: String,
    val createDate: String,
    val title: String,
    val content: String
)
