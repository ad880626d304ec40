/*
 * Serves quick-task lists, details and next-item navigation from the in-memory lists in
 * QuickTaskSamples. Everything fits on one page. The section picks which sample list to use, and
 * then state filter and keyword narrow it down. Detail and edit lookups search the same lists and
 * throw IllegalStateException when nothing matches.
 */
package com.solvanex.tjk.ui.quicktask

class QuickTaskPendingBrowseSource : QuickTaskBrowseSource {
    override suspend fun list(query: QuickTaskListQuery): QuickTaskPage {
        // Results are never split into pages, so a request that carries any cursor gets an empty
        // page.
        if (query.cursor != null) return QuickTaskPage(emptyList())
        val all = when (query.section) {
            0 -> QuickTaskSamples.pool
            // Sections 1 and 2 share the order list; only section 2 copies are marked canAudit.
            1, 2 -> QuickTaskSamples.orders.map { it.copy(canAudit = query.section == 2) }
            else -> QuickTaskSamples.published
        }
        // A filter of 0, or section 0, skips state matching. Section 3 compares the publish-state
        // group, and other sections compare the order-state ordinal; for example, filter 2 keeps
        // orders whose state has ordinal 2. The keyword match ignores case, and an empty keyword
        // keeps every row.
        val filtered = all.filter { task ->
            val matchState = query.filter == 0 || query.section == 0 || when (query.section) {
                3 -> task.publishState.group == query.filter
                else -> task.orderState.ordinal == query.filter
            }
            matchState && task.form.title.contains(query.keyword, ignoreCase = true)
        }
        return QuickTaskPage(filtered)
    }

    override suspend fun detail(taskId: String, orderId: String?): QuickTaskRecord {
        // Searches orders, then published tasks, then the pool, and returns the first record with
        // this taskId. A null orderId accepts any order.
        return (QuickTaskSamples.orders + QuickTaskSamples.published + QuickTaskSamples.pool).firstOrNull {
            it.taskId == taskId && (orderId == null || it.orderId == orderId)
        } ?: error("\u4efb\u52a1\u8be6\u60c5\u63a5\u53e3\u5f85\u63a5\u5165")
    }

    override suspend fun next(taskId: String, orderId: String, audit: Boolean): QuickTaskRecord? {
        // In audit mode only orders under review are walked, located by orderId; otherwise the
        // pool is walked by taskId. If nothing matches, the index is -1, so the first item is
        // returned; after the last item the result is null.
        val visibleList = if (audit) QuickTaskSamples.orders.filter { it.orderState == QuickTaskOrderState.REVIEWING }
        else QuickTaskSamples.pool
        val index = visibleList.indexOfFirst { if (audit) it.orderId == orderId else it.taskId == taskId }
        return visibleList.getOrNull(index + 1)
    }

    override suspend fun perform(request: QuickTaskActionRequest): QuickTaskRecord {
        error(request.action.label + "\u63a5\u53e3\u5f85\u63a5\u5165\uff0c\u5f53\u524d\u4ec5\u5c55\u793a\u9875\u9762")
    }

    override suspend fun editable(taskId: String): QuickTaskForm {
        // Only published tasks can be edited, and an unknown id throws.
        return QuickTaskSamples.published.firstOrNull { it.taskId == taskId }
            ?.form
            ?.let { form ->
                form.copy(
                    steps = form.steps.map { step -> step.copy(imagePath = step.imagePath) },
                    proofs = form.proofs.map { proof -> proof.copy(imagePath = proof.imagePath) }
                )
            }
            ?: error("\u4fee\u6539\u8d44\u683c\u6821\u9a8c\u63a5\u53e3\u5f85\u63a5\u5165")
    }

    override suspend fun submitEdit(taskId: String, form: QuickTaskForm): QuickTaskRecord {
        error("\u4efb\u52a1\u4fee\u6539\u63a5\u53e3\u5f85\u63a5\u5165")
    }

    override suspend fun shareUrl(taskId: String): String {
        error("\u5feb\u7ed3\u4efb\u52a1\u5206\u4eab\u63a5\u53e3\u5f85\u63a5\u5165")
    }
}
