package com.solvanex.c2g

/**
 * 群成员展示页 UI 状态。
 */
data class GroupMemberListUiState(
    val items: List<Any> = emptyList(),
    val isEmpty: Boolean = true
)
