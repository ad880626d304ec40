/*
 * Groups friend user ids under one letter, with a flag for whether the whole section is selected.
 */
package com.solvanex.tjk.ui.friendlist

import androidx.databinding.BaseObservable

data class FriendGroupMemberSectionModel(
    val letter: String,
    val friendUserIds: MutableList<Long>,
    val isAllSelected: Boolean,
) : BaseObservable()
