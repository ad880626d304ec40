/*
 * Serializable holder that pairs an image URL with a jump URL.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val imageUrl: String = "",
    val jumpUrl: String = ""
)
