/*
 * Bundles the order and enterprise publish details that loadPendingPayData returns together.
 */
package com.solvanex.tjk.ui.enterprise

import com.solvanex.tjk.ui.task.TaskOrderModel

data class PendingPayEnterpriseData(
    val order: TaskOrderModel,
    val enterprise: EnterprisePublishModel,
)
