/*
 * Immutable record of eight non-null strings; data class equality and copy cover all eight fields.
 */
package com.elvarix.adstimulate.model

data class BannerListModel(
    val advertTitle: String,
    val advertType: String,
    val advertUrl: String,
    val content: String,
    val id: String,
    val locationType: String,
    val relateId: String,
    val relateUrl: String
)
