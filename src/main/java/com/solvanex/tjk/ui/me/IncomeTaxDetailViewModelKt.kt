/*
 * Formats an amount as yuan with two half-up decimals, or "¥ --" when null.
 */
package com.solvanex.tjk.ui.me

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal?.toIncomeTaxAmount(): String = this
    ?.setScale(2, RoundingMode.HALF_UP)
    ?.toPlainString()
    ?.let { "¥ $it" }
    ?: "¥ --"
