/*
 * Works out the order request id for a task pool item, trying the direct id first, then the
 * matching applicant's id, then the progress history.
 */
package com.solvanex.tjk.ui.task

import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel

/**
 * Non-positive values are skipped, and history counts only when exactly one distinct id remains,
 * so [5, 5, 0] gives 5 and [5, 6] gives null.
 */
fun resolveTaskOrderRequestId(
    directId: Long,
    applicantId: Long,
    historyIds: List<Long>
): Long? = directId.takeIf { it > 0 }
    ?: applicantId.takeIf { it > 0 }
    ?: historyIds.filter { it > 0 }.distinct().singleOrNull()

fun TaskPoolTabModel.orderRequestIdOrNull(): Long? = resolveTaskOrderRequestId(
    directId = requestId,
    applicantId = requestUserList.firstOrNull { customerId > 0 && it.userId == customerId }?.id?.toLong() ?: 0L,
    historyIds = progressList
        .filter { customerId > 0 && it.relatedUserId == customerId && it.eventType == 7 &&
            (it.uuid.isBlank() || it.uuid == uuid) }
        .mapNotNull { it.requestId.toLongOrNull() }
)
