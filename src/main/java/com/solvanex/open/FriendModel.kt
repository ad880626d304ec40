package com.solvanex.open

/** A contact picked in the friend list, sent back with the "get_select_contacts" event. */
data class FriendModel(
    val friendNickName: String = "",
    val friendId: Long = 0,
    val type: Int = 0,
)
