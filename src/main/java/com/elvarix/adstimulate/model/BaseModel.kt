/*
 * Generic wrapper pairing a payload of any type T with an integer code, a message and a server
 * time.
 */
package com.elvarix.adstimulate.model

data class BaseModel<T>(
    val `data`: T,
    val code: Int,
    val msg: String,
    val serverTime: Long
)
