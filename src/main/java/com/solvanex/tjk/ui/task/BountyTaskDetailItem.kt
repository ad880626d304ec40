package com.solvanex.tjk.ui.task

import kotlinx.serialization.Serializable

/**
 * 悬赏任务详情条目
 */
@Serializable
data class BountyTaskDetailItem(
    val image: String = "",
    val description: String = "",
    val uuid: String = "",
    val confirmValidateImage: String? = null
) : java.io.Serializable
