/*
 * Holds an agent's id and nickname with a tip code and message; fields missing from input decode
 * as zero or empty.
 */
package com.solvanex.c2c.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatCSModel(
    val agentUserId: Long = 0,
    val agentNickname: String = "",
    val tipCode: Int = 0,
    val tipMessage: String = "",
)
