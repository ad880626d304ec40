/*
 * Holds one group member's identifiers, role, nickname, string-form timestamps and profile fields
 * for serialization.
 */
package com.solvanex.tjk.ui.chat

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills absent keys with zero, empty or null.
 */
@Serializable
class GroupMemberModel(
    val id: Long = 0,
    val groupId: Long = 0,
    val userId: Long = 0,
    val role: Int = 0,
    val nickname: String = "",
    val joinTime: String? = null,
    val muteEndTime: String? = null,
    val isQuit: Int = 0,
    val quitTime: String? = null,
    val lastReadMsgId: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val updatedBy: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val adminChain: String? = null,
)
