package com.solvanex.tjk.ui.quicktask

/** 快接单列表状态。 */
data class QuickTaskListState(
    val query: QuickTaskListQuery = QuickTaskListQuery(),
    val records: List<QuickTaskRecord> = emptyList(),
    val loading: Boolean = false,
    val auditSubmitting: Boolean = false,
    val error: String? = null,
    val pendingTasks: Set<String> = emptySet(),
    val cursor: String? = null
)
