package com.solvanex.tjk.ui.quicktask

/**
 * 快接单列表筛选条件。
 */
data class QuickTaskListQuery(
    val section: Int = 0,
    val filter: Int = 0,
    val keyword: String = "",
    val taskUuid: String? = null,
    val cursor: String? = null
)
