/*
 * Defines the data operations for browsing and acting on quick tasks, and routes a record to a
 * detail view. Default methods wrap the results of perform, next and submitEdit in
 * QuickTaskOperationReceipt. detailKindForSection maps a list section to a detail kind, and
 * resolveWorkerOrder may then reload a pool record as OWNER or MY_ORDER, reporting the identified
 * ids through callbacks first.
 */
package com.solvanex.tjk.ui.quicktask

interface QuickTaskBrowseSource {
    suspend fun list(query: QuickTaskListQuery): QuickTaskPage
    suspend fun detail(taskId: String, orderId: String?): QuickTaskRecord
    suspend fun loadDetail(taskId: String, orderId: String?, kind: QuickTaskDetailKind): QuickTaskRecord = detail(taskId, orderId)
    suspend fun next(taskId: String, orderId: String, audit: Boolean): QuickTaskRecord?
    suspend fun editable(taskId: String): QuickTaskForm?
    suspend fun submitEdit(taskId: String, form: QuickTaskForm): QuickTaskRecord
    suspend fun perform(request: QuickTaskActionRequest): QuickTaskRecord
    suspend fun shareUrl(taskId: String): String
    /**
     * The default throws IllegalStateException through error, so a source that does not override
     * it cannot set favorites.
     */
    suspend fun setFavorite(taskId: String, selected: Boolean): Boolean = error("快结任务收藏接口待接入")

    suspend fun execute(request: QuickTaskActionRequest): QuickTaskOperationReceipt =
        QuickTaskOperationReceipt(perform(request))

    /**
     * Yields null rather than a receipt when next finds no record.
     */
    suspend fun pickNext(taskId: String, orderId: String, audit: Boolean): QuickTaskOperationReceipt? =
        next(taskId, orderId, audit)?.let(::QuickTaskOperationReceipt)

    suspend fun saveEdit(taskId: String, form: QuickTaskForm): QuickTaskOperationReceipt =
        QuickTaskOperationReceipt(submitEdit(taskId, form))
}

fun QuickTaskRecord.detailKindForSection(
    section: Int,
    currentUserId: String
): QuickTaskDetailKind {
    return when (section) {
        1 -> QuickTaskDetailKind.MY_ORDER
        2 -> QuickTaskDetailKind.AUDIT
        3 -> QuickTaskDetailKind.OWNER
        // Any other section lists the task pool; tasks published by the current user open as owner.
        else -> when {
            owned -> QuickTaskDetailKind.OWNER
            // Requires a positive numeric user id equal to the numeric publisher id, for example
            // "42" and "42"; a blank or non-numeric id never matches.
            currentUserId.toLongOrNull()?.let { it > 0L } == true &&
                currentUserId.toLongOrNull() == publisherUserId.toLongOrNull() -> QuickTaskDetailKind.OWNER
            else -> QuickTaskDetailKind.POOL
        }
    }
}

internal suspend fun QuickTaskBrowseSource.resolveWorkerOrder(
    record: QuickTaskRecord,
    kind: QuickTaskDetailKind,
    onOwnerIdentified: (String) -> Unit = {},
    onOrderIdentified: (String, String) -> Unit
): Pair<QuickTaskDetailKind, QuickTaskRecord> {
    // An owned record reached from the pool reloads as OWNER without an order id, ahead of any
    // order checks.
    if (kind == QuickTaskDetailKind.POOL && record.owned) {
        onOwnerIdentified(record.taskId)
        return QuickTaskDetailKind.OWNER to loadDetail(
            record.taskId,
            orderId = null,
            kind = QuickTaskDetailKind.OWNER
        )
    }

    val orderId = record.orderId?.takeIf { it.isNotBlank() }
    // Only an unowned pool record with a non-blank order in JOINED or REVIEWING goes on to
    // MY_ORDER; any other record returns unchanged with its given kind.
    if (
        kind != QuickTaskDetailKind.POOL ||
        record.owned ||
        orderId == null ||
        record.orderState !in listOf(
            QuickTaskOrderState.JOINED,
            QuickTaskOrderState.REVIEWING
        )
    ) {
        return kind to record
    }

    // Runs before the reload, so it fires even if loadDetail throws.
    onOrderIdentified(record.taskId, orderId)
    return QuickTaskDetailKind.MY_ORDER to loadDetail(
        record.taskId,
        orderId = orderId,
        kind = QuickTaskDetailKind.MY_ORDER
    )
}
