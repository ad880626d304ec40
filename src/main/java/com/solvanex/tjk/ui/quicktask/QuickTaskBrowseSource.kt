package com.solvanex.tjk.ui.quicktask

interface QuickTaskBrowseSource {
    suspend fun list(query: QuickTaskListQuery): QuickTaskPage
    suspend fun detail(taskId: String, orderId: String?): QuickTaskRecord
    /**
     * Default ignores kind and delegates to detail; override to load differently per kind.
     */
    suspend fun loadDetail(taskId: String, orderId: String?, kind: QuickTaskDetailKind): QuickTaskRecord = detail(taskId, orderId)
    suspend fun next(taskId: String, orderId: String, audit: Boolean): QuickTaskRecord?
    suspend fun editable(taskId: String): QuickTaskForm?
    suspend fun submitEdit(taskId: String, form: QuickTaskForm): QuickTaskRecord
    suspend fun perform(request: QuickTaskActionRequest): QuickTaskRecord
    suspend fun shareUrl(taskId: String): String
    /**
     * Default throws IllegalStateException, so sources supporting favorites must override this.
     */
    suspend fun setFavorite(taskId: String, selected: Boolean): Boolean = error("快结任务收藏接口待接入")

    suspend fun execute(request: QuickTaskActionRequest): QuickTaskOperationReceipt =
        QuickTaskOperationReceipt(perform(request))

    /**
     * A null from next passes through as null, not as a receipt.
     */
    suspend fun pickNext(taskId: String, orderId: String, audit: Boolean): QuickTaskOperationReceipt? =
        next(taskId, orderId, audit)?.let(::QuickTaskOperationReceipt)

    suspend fun saveEdit(taskId: String, form: QuickTaskForm): QuickTaskOperationReceipt =
        QuickTaskOperationReceipt(submitEdit(taskId, form))
}
