/*
 * Request data for creating a bounty task: its flow and upload verification items, time limits,
 * unit price and order count.
 */
package com.solvanex.tjk.ui.task

import java.math.BigDecimal

data class BountyTaskCreateRequest(
    val taskFlowList: List<BountyTaskItemRequest>,
    val uploadVerifyList: List<BountyTaskItemRequest>,
    val timeLimitHours: Int,
    val auditTimeHours: Int,
    val unitPrice: BigDecimal,
    val totalOrderCount: Int,
)
