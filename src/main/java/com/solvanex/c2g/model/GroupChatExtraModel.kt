/*
 * Immutable value holder pairing a string id with an Int img and a tittle.
 */
package com.solvanex.c2g.model

data class GroupChatExtraModel(
    val id: String,
    val img: Int,
    val tittle: String
)
