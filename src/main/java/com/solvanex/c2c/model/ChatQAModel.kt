/*
 * Serializable question-and-answer entry whose counts are strings; fields missing from input
 * decode as zero or empty.
 */
package com.solvanex.c2c.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatQAModel(
    val id: Int = 0,
    val question: String = "",
    val answer: String = "",
    val usefulCount: String = "",
    val uselessCount: String = "",
)
