/*
 * Serializable pair of minimum and maximum hours, both defaulting to 0, used by
 * BountyTaskProperties.
 */
package com.solvanex.tjk.ui.skill

import kotlinx.serialization.Serializable

@Serializable
data class BountyTimeRange(
    val minHours: Int = 0,
    val maxHours: Int = 0
)
