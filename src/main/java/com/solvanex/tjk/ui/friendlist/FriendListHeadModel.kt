/*
 * Serializable head row for the friend list, defaulting to the logo icon, type zero and a fixed
 * name.
 */
package com.solvanex.tjk.ui.friendlist

import com.solvanex.theme.R

import kotlinx.serialization.Serializable

@Serializable
data class FriendListHeadModel(
    val avatar: Int = R.drawable.ic_logo,
    val type: Int = 0,
    val name: String = "好友申请",
)
