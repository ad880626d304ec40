/*
 * Money rules for a task markup: they bound the markup, compute the service fee on it and add it
 * to the order amount. Every money result is a BigDecimal with two decimals. Negative amounts are
 * rejected.
 */
package com.solvanex.tjk.ui.task

import java.math.BigDecimal
import java.math.RoundingMode

object BountyTaskMarkupRules {
    fun markupLimit(configured: Double?): BigDecimal {
        val limit = configured?.takeIf { it.isFinite() && it > 0.0 }
        // A null, NaN, infinite, zero or negative configured limit falls back to 2.
        return limit?.toBigDecimal() ?: BigDecimal("2")
    }

    fun isWithinLimit(markup: BigDecimal, configured: Double?): Boolean {
        return markup.signum() >= 0 && markup <= markupLimit(configured)
    }

    fun serviceFee(markup: BigDecimal, rate: Double?): BigDecimal {
        require(markup.signum() >= 0) {
            "加价金额不能为负数"
        }
        if (markup.signum() == 0) {
            // A zero markup needs no rate, so missing fee config does not block it.
            return BigDecimal.ZERO.setScale(2)
        }
        val validRate = rate?.takeIf { it.isFinite() && it >= 0.0 }
            ?: throw IllegalArgumentException("加价服务费配置暂不可用，请刷新后重试")
        // E.g. markup 5 at rate 0.035 gives 0.175, rounded half-up to 0.18.
        return markup.multiply(validRate.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
    }

    fun total(orderAmount: BigDecimal, markup: BigDecimal): BigDecimal {
        require(orderAmount.signum() >= 0) {
            "订单金额不能为负数"
        }
        require(markup.signum() >= 0) {
            "加价金额不能为负数"
        }
        return orderAmount.add(markup).setScale(2, RoundingMode.HALF_UP)
    }
}
