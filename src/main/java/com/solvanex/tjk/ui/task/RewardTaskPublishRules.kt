/*
 * Checks reward-task publish input given as text and derives money amounts and duration choices
 * from it. amounts calls validPrice and validCount before any arithmetic, and validCount bounds
 * the count through maximumCount. restoreFromBounty fills all-default extras from a bounty detail.
 */
package com.solvanex.tjk.ui.task

import java.math.BigDecimal
import java.math.RoundingMode

object RewardTaskPublishRules {
    const val MAX_STEP_COUNT = 15

    fun validPrice(price: String, minimum: BigDecimal, maximumTotal: BigDecimal): Boolean {
        // Price must be plain digits with at most two decimals, so "1.", ".5", "-1" and "1e2" are
        // all rejected.
        if (minimum <= BigDecimal.ZERO || maximumTotal < minimum || !Regex("""\d+(\.\d{1,2})?""").matches(price)) return false
        val amount = price.toBigDecimalOrNull() ?: return false
        return amount >= minimum && amount <= maximumTotal
    }

    fun maximumCount(price: String, maximumTotal: BigDecimal): Int {
        val amount = price.toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: return 0
        if (maximumTotal <= BigDecimal.ZERO) return 0
        // Counts whole units of price that fit in the cap, rounded down: a cap of 100 and a price
        // of 3 give 33. Huge quotients clamp to Int.MAX_VALUE.
        return maximumTotal.divide(amount, 0, RoundingMode.DOWN).min(BigDecimal(Int.MAX_VALUE)).toInt()
    }

    fun validCount(count: String, price: String, maximumTotal: BigDecimal): Boolean {
        // Digits only rules out signs, and a value too large for Int fails toIntOrNull.
        if (!Regex("""\d+""").matches(count)) return false
        val value = count.toIntOrNull() ?: return false
        return value in 1..maximumCount(price, maximumTotal)
    }

    fun amounts(price: String, count: String, minimum: BigDecimal, maximumTotal: BigDecimal, rate: BigDecimal): RewardTaskAmounts? {
        if (!validPrice(price, minimum, maximumTotal) || !validCount(count, price, maximumTotal)) return null
        if (rate < BigDecimal.ZERO || rate > BigDecimal.ONE) return null
        // For example, price 0.5, count 3 and rate 0.06 give base 1.50, fee 0.09 and total 1.59.
        val base = (price.toBigDecimal() * count.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
        val fee = (base * rate).setScale(2, RoundingMode.HALF_UP)
        return RewardTaskAmounts(base, fee, base + fee)
    }

    fun timeChoices(minHours: Int, maxHours: Int): List<Int> {
        // The upper bound keeps hours × 60 within Int range.
        if (
            minHours < 1 ||
            maxHours < minHours ||
            maxHours > Int.MAX_VALUE / 60
        ) {
            return emptyList()
        }
        return buildList {
            add(minHours)
            listOf(6, 12, 18, 24).filterTo(this) { it > minHours && it <= maxHours }
            // Adds whole days from 48 hours up, each above minHours: min 30 and max 100 add 48, 72
            // and 96.
            for (day in maxOf(2, minHours / 24 + 1)..(maxHours / 24)) add(day * 24)
        }
    }

    fun timeText(hours: Int): String {
        return if (hours >= 24 && hours % 24 == 0) "${hours / 24}天" else "${hours}小时"
    }
}

/** 扩展字段仍为默认值时，从悬赏详情恢复；时长由小时换算为分钟。 */
fun RewardTaskPublishExtras.restoreFromBounty(bounty: BountyTaskDetailModel?): RewardTaskPublishExtras =
    bounty
        ?.takeIf { this == RewardTaskPublishExtras() }
        ?.let {
            copy(
                timeLimitMinutes = it.timeLimitHours.hoursToMinutesOrNull(),
                reviewMinutes = it.auditTimeHours.hoursToMinutesOrNull(),
                steps = it.taskFlowList.map { step ->
                    RewardTaskStep(
                        content = step.description,
                        imageUrl = step.image
                    )
                },
                proofs = it.uploadVerifyList.map { step ->
                    RewardTaskStep(
                        content = step.description,
                        imageUrl = step.image
                    )
                }
            )
        }
        ?: this

/**
 * 35791394 is Int.MAX_VALUE / 60 rounded down, so times(60) cannot overflow; zero, negative or
 * larger hours give null.
 */
private fun Int.hoursToMinutesOrNull(): Int? =
    takeIf { it in 1..35791394 }?.times(60)
