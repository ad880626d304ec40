/*
 * Holds income tax amounts and a tax year; every field is nullable, so any may be absent.
 */
package com.solvanex.tjk.ui.me

import java.math.BigDecimal

data class IncomeTaxDetail(
    val afterTaxAmount: BigDecimal?,
    val currentTax: BigDecimal?,
    val cumulativeIncome: BigDecimal?,
    val displayCumulativeTax: BigDecimal?,
    val taxYear: Int?
)
