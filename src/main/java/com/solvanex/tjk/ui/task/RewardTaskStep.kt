/*
 * Holds one reward task step's text and an image path or URL.
 */
package com.solvanex.tjk.ui.task

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The default id is a fresh random UUID for each new instance.
 */
@Serializable
data class RewardTaskStep(
    val id: String = UUID.randomUUID().toString(),
    val imagePath: String = "",
    val content: String = "",
    val imageUrl: String = "",
) : java.io.Serializable
