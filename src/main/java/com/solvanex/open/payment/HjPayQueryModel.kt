/*
 * Holds one record of order, transaction, amount, status and time fields as an immutable value
 * that kotlinx.serialization can encode and decode.
 */
package com.solvanex.open.payment

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any key and fills it with an
 * empty string, zero or false.
 */
@Serializable
data class HjPayQueryModel(
        val orderNo: String = "",
        val trxNo: String = "",
        val bankTrxNo: String = "",
        val amount: Double = 0.0,
        val fee: Double = 0.0,
        val settleAmount: Double = 0.0,
        val marketingAmount: Double = 0.0,
        val discountAmount: Double = 0.0,
        val frpCode: String = "",
        val status: String = "",
        val responseCode: String = "",
        val responseMessage: String = "",
        val payTime: String = "",
        val openId: String = "", // 用户的open_id
        val payStatus: Int = 0,
        val paid: Boolean = false
)
