/*
 * Serializable record of a message pinned in a group, with a sort order; every field has a
 * default, so partial input still decodes.
 */
package com.solvanex.c2g.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupTopMessageModel(
    val id: Long = 0L,
    val groupId: Long = 0L,
    val messageId: Long = 0L,
    val pinnedUserId: Long = 0L,
    val pinnedTime: String = "",
    val sortOrder: Int = 0
)
