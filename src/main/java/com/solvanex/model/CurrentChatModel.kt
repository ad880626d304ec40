/*
 * Serializable holder for message, receiver and notification ids and chat/message type codes.
 */
package com.solvanex.model

import kotlinx.serialization.Serializable

/**
 * Every property has a zero default, so kotlinx.serialization can decode input that omits any
 * field.
 */
@Serializable
data class CurrentChatModel(
    val messageId: Long = 0L,
    val receiverId: Long = 0L,
    val chatType: Int = 0,
    val messageType: Int = 0,
    val notificationId: Int = 0
)
