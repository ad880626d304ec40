/*
 * Serializable page of management items with a total; both default to empty.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.Serializable

@Serializable
data class QuickTaskManagementPageResponse(
    val total: Long = 0,
    val list: List<QuickTaskManagementItemResponse> = emptyList(),
)
