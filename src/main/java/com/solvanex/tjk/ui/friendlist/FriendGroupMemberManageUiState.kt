/*
 * Immutable screen state that starts out loading, with no items, no error and nothing saved.
 */
package com.solvanex.tjk.ui.friendlist

data class FriendGroupMemberManageUiState(
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val displayItems: List<Any> = emptyList(),
    val isEmpty: Boolean = false,
    val isSaved: Boolean = false,
    val errorMessage: String = ""
)
