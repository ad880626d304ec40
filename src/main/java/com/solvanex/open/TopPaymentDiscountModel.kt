/*
 * Computes what a threshold discount saves on a payment total and builds its label; type 1 is a
 * fixed reduction, type 2 is a rate, and neither applies without a threshold.
 */
package com.solvanex.open

import java.math.BigDecimal

data class TopPaymentDiscountModel(
  val discountType: Int?,
  val thresholdAmount: BigDecimal?,
  val discountAmount: BigDecimal?,
  val discountRate: BigDecimal?,
  val memberTypes: List<Int>,
) {
  /**
   * Below the threshold nothing is saved; the result is clamped to 0..total, so a reduction of 30
   * on a total of 20 saves 20.
   */
  fun saving(total: BigDecimal): BigDecimal {
    val minimum = thresholdAmount ?: return BigDecimal.ZERO
    if (total < minimum) return BigDecimal.ZERO

    return when (discountType) {
      1 -> discountAmount ?: BigDecimal.ZERO
      2 -> {
        // The rate is given in tenths (e.g. 8.5 means 85% of the total is paid).
        val rate = discountRate
          if (rate == null || rate < BigDecimal.ONE || rate > BigDecimal("9.99")) return BigDecimal.ZERO
        // A rate of 8.5 becomes 0.85, so a total of 100 saves 100 × 0.15 = 15.
        total.multiply(BigDecimal.ONE - rate.movePointLeft(1))
      }
      else -> BigDecimal.ZERO
    }.coerceIn(BigDecimal.ZERO, total)
  }

  fun description(): String? {
    val minimum = thresholdAmount ?: return null
    return when (discountType) {
      1 -> {
        val reduction = discountAmount?.takeIf { it > BigDecimal.ZERO } ?: return null
        "满${minimum.plain()}元减${reduction.plain()}元"
      }
      2 -> {
        val rate = discountRate?.takeIf { it in BigDecimal.ONE..BigDecimal("9.99") } ?: return null
        "满${minimum.plain()}元${rate.plain()}折"
      }
      else -> null
    }
  }
}
