/*
 * Serializable value holder grouping a task's MessageModel list with its id fields and session
 * string.
 */
package com.solvanex.database.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds even when input omits any of them.
 */
@Serializable
data class TaskMessageModel(
    val taskId: Int = 0,
    val messageModels: List<MessageModel> = listOf(),
    val beginMessageId: Long = 0,
	val allMessageIdSize: Int = 0,
	val sessionId: String = "",
)
