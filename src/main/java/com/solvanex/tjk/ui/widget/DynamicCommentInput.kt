package com.solvanex.tjk.ui.widget

/**
 * Pairs comment content with a list of TopicEditText.AtUserInfo entries.
 */
data class DynamicCommentInput(
    val content: String,
    val atUsers: List<TopicEditText.AtUserInfo>
)
