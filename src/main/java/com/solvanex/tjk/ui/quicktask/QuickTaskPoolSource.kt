/*
 * Routes quick-task browsing and actions to several backends. Listing is split by section between
 * the ready lists, a paged pool request and the pending source. Details, edits, favorites and
 * operations go to a details loader, an operations helper, the ready lists or the replaceable
 * pending source. pickNext chains an operation with a detail load.
 */
package com.solvanex.tjk.ui.quicktask

import com.drake.net.Get
import kotlinx.coroutines.coroutineScope

class QuickTaskPoolSource(
    private val pending: QuickTaskBrowseSource = QuickTaskPendingBrowseSource(),
) : QuickTaskBrowseSource {
    private val operations = QuickTaskCompleteOperations()
    private val readyLists = QuickTaskReadyLists()
    private val details = QuickTaskDetailsSource()

    // Sections 1..4 come from the ready lists, section 0 is the public pool, the rest from the pending source.
    override suspend fun list(query: QuickTaskListQuery): QuickTaskPage = when (query.section) {
        in listOf(1, 2, 3, 4) -> readyLists.list(query)
        0 -> {
            // The cursor holds the page number as text, so "3" asks for page 3, while a missing,
            // non-numeric, zero or negative cursor such as "0" falls back to page 1.
            val pageNumber = query.cursor?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val page = coroutineScope {
                Get<QuickTaskPoolPageResponse>("tjk/app/quick-task/pool/page") {
                    param("pageNo", pageNumber)
                    param("pageSize", PAGE_SIZE)
                    // The keyword is sent trimmed and only when non-blank, so a query of "  " adds
                    // no keyword parameter.
                    query.keyword.trim().takeIf(String::isNotBlank)?.let { param("keyword", it) }
                }.await()
            }
            page.toPage(pageNumber, PAGE_SIZE)
        }
        else -> pending.list(query)
    }

    override suspend fun detail(taskId: String, orderId: String?): QuickTaskRecord = pending.detail(taskId, orderId)

    override suspend fun shareUrl(taskId: String): String = pending.shareUrl(taskId)

    override suspend fun perform(request: QuickTaskActionRequest): QuickTaskRecord = pending.perform(request)

    override suspend fun next(taskId: String, orderId: String, audit: Boolean): QuickTaskRecord? =
        pending.next(taskId, orderId, audit)

    override suspend fun loadDetail(taskId: String, orderId: String?, kind: QuickTaskDetailKind): QuickTaskRecord =
        details.load(taskId, orderId, kind)

    override suspend fun editable(taskId: String): QuickTaskForm {
        val record = details.load(taskId, null, QuickTaskDetailKind.OWNER)
        // Only an explicit true allows editing; a null canModify fails this check just like false,
        // throwing IllegalStateException with the message.
        check(record.canModify == true) { "当前任务不允许修改" }
        return record.form
    }

    override suspend fun submitEdit(taskId: String, form: QuickTaskForm): QuickTaskRecord = pending.submitEdit(taskId, form)

    override suspend fun saveEdit(taskId: String, form: QuickTaskForm): QuickTaskOperationReceipt =
        operations.update(taskId, form)

    override suspend fun setFavorite(taskId: String, selected: Boolean): Boolean =
        readyLists.favorite(taskId, selected)

    override suspend fun pickNext(taskId: String, orderId: String, audit: Boolean): QuickTaskOperationReceipt? = if (!audit) {
        // A null result from random makes pickNext return null, and a receipt with a null task id
        // loads its pool detail with an empty id.
        operations.random(taskId)?.let { receipt ->
            QuickTaskOperationReceipt(details.load(receipt.taskId.orEmpty(), null, QuickTaskDetailKind.POOL))
        }
    } else {
        details.nextAudit(taskId, orderId)?.let { QuickTaskOperationReceipt(it) }
    }

    override suspend fun execute(request: QuickTaskActionRequest): QuickTaskOperationReceipt = operations.execute(request)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
