/*
 * Serializable record of a drawable resource id, title and text, each defaulted.
 */
package com.solvanex.tjk.ui.search

import com.solvanex.theme.R
import kotlinx.serialization.Serializable

@Serializable
data class GroupChatModel(
    val avatar: Int = R.drawable.ic_notice_alipay,
    val title: String = "",
    val content: String = ""
)
