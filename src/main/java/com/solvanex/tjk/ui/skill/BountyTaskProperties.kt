/*
 * Serializable bounty task settings that default to zero and hold two BountyTimeRange hour
 * windows, one for the time limit and one for the audit time.
 */
package com.solvanex.tjk.ui.skill

import kotlinx.serialization.Serializable

@Serializable
data class BountyTaskProperties(
    val timeLimit: BountyTimeRange = BountyTimeRange(),
    val auditTime: BountyTimeRange = BountyTimeRange(),
    val minPerOrder: Double = 0.0,
    val maxTotalAmount: Double = 0.0,
    val serviceFeeDays: Int = 0
)
