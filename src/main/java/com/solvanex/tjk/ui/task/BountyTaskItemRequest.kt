package com.solvanex.tjk.ui.task

/** 发布请求中的单条任务项。 */
data class BountyTaskItemRequest(
    val image: String,
    val description: String,
)
