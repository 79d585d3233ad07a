/*
 * Mutable order record that nests PayInfo alongside its amount, state and type.
 */
package com.elvarix.adstimulate.model

data class PayOrderInfoModel(
    var orderId: String,
    var orderNum: String,
    var payInfo: PayInfo,
    var payMoney: Double,
    var payState: String,
    var payType: String
)
