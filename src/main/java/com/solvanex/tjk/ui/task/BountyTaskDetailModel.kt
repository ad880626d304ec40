/*
 * Holds a bounty task's detail data as an immutable value that both kotlinx.serialization and Java
 * serialization can handle.
 */
package com.solvanex.tjk.ui.task

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys, and the nullable ones stay
 * null rather than zero when absent.
 */
@Serializable
data class BountyTaskDetailModel(
    val taskFlowList: List<BountyTaskDetailItem> = emptyList(),
    val uploadVerifyList: List<BountyTaskDetailItem> = emptyList(),
    val timeLimitHours: Int = 0,
    val auditTimeHours: Int = 0,
    val unitPrice: Double = 0.0,
    val totalOrderCount: Int = 0,
    val completedCount: Int = 0,
    val maxMarkupAmount: Double? = null,
    val serviceFeeRate: Double? = null,
    val timeLimitTimestamp: Long? = null,
    val auditTimeTimestamp: Long? = null
) : java.io.Serializable
