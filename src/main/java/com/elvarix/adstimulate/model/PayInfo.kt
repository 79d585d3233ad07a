/*
 * Mutable holder for the six string fields of a payment request.
 */
package com.elvarix.adstimulate.model

data class PayInfo(
    var body: String,
    var timeStamp: String,
    var paySign: String,
    var prepayId: String,
    var partnerId: String,
    var nonceStr: String
)
