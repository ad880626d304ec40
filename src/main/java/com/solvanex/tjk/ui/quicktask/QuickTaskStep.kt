/*
 * Serializable step record holding an image path, an image URL and text, identified by a random
 * UUID string.
 */
package com.solvanex.tjk.ui.quicktask

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class QuickTaskStep(
    val id: String = UUID.randomUUID().toString(),
    val imagePath: String = "",
    val imageUrl: String = "",
    val content: String = ""
)
