/*
 * Holds one order result as a serializable value; every field defaults to empty text or zero.
 */
package com.solvanex.open

import kotlinx.serialization.Serializable

/**
 * The defaults let kotlinx.serialization decode JSON that omits any of these keys.
 */
@Serializable
data class HjResultModel(
    val order_no: String = "",
    val path: String = "",
    val trx_no: String = "",
    val payee_name: String = "",
    val original_id: String = "",
    val app_id: String = "",
    val product_name: String = "",
    val order_amout: Double = 0.00
)
