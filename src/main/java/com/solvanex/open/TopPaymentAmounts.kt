/*
 * Groups the total, discount and payable amounts as exact BigDecimal values.
 */
package com.solvanex.open

import java.math.BigDecimal

data class TopPaymentAmounts(
    val total: BigDecimal,
    val discount: BigDecimal,
    val payable: BigDecimal
)
