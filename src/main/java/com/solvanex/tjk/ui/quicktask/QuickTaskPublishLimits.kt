/*
 * Holds the price and reward-count bounds for publishing, parsed from a dictionary keyed by KEYS;
 * each missing or invalid entry falls back to its own default.
 */
package com.solvanex.tjk.ui.quicktask

import java.math.BigDecimal

data class QuickTaskPublishLimits(
    val minPrice: BigDecimal = BigDecimal("0.5"),
    val maxPrice: BigDecimal = BigDecimal("50"),
    val maxCount: Int = 1000
) {
    /**
     * Fixed at 10 and not a constructor property, so copy and equality ignore it.
     */
    val minCount: Int
        get() = 10

    /**
     * Example: 0.50 and 50.00 strip to 0.5 and 5E+1, which print as 0.5～50.
     */
    val priceRangeText: String
        get() = "${minPrice.stripTrailingZeros().toPlainString()}～${maxPrice.stripTrailingZeros().toPlainString()}"

    companion object {
        const val KEYS: String =
            "quick_task.min_unit_price,quick_task.max_unit_price,quick_task.max_reward_count"

        fun fromDictionary(values: Map<String, String>): QuickTaskPublishLimits {
            val defaults = QuickTaskPublishLimits()
            val min = values.parsePrice("quick_task.min_unit_price") ?: defaults.minPrice
            val max = values.parsePrice("quick_task.max_unit_price") ?: defaults.maxPrice
            val maxCount = values["quick_task.max_reward_count"]
                ?.trim()
                ?.toIntOrNull()
                ?.takeIf { it >= 1 }
                ?: defaults.maxCount
            // When min exceeds max, both prices revert to defaults but the parsed count stays; min
            // 60 with max 50 gives 0.5～50.
            return if (min <= max) {
                QuickTaskPublishLimits(minPrice = min, maxPrice = max, maxCount = maxCount)
            } else {
                defaults.copy(maxCount = maxCount)
            }
        }

        // Accepts only positive prices with at most two decimal places.
        private fun Map<String, String>.parsePrice(key: String): BigDecimal? {
            // Example: 1.230 passes with scale 2; 0.005, 0 and non-numeric text give null.
            return this[key]?.trim()?.toBigDecimalOrNull()?.takeIf { value ->
                value.signum() > 0 && value.stripTrailingZeros().scale() <= 2
            }
        }
    }
}
