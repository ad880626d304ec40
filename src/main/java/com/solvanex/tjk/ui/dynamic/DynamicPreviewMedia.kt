/*
 * Serializable path, width and height; missing fields decode as empty string or zero.
 */
package com.solvanex.tjk.ui.dynamic

import kotlinx.serialization.Serializable

@Serializable
data class DynamicPreviewMedia(
    val path: String = "",
    val width: Int = 0,
    val height: Int = 0
)
