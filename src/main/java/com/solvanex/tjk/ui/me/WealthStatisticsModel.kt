package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any of them.
 */
@Serializable
data class WealthStatisticsModel(
    val currentLevel: String = "0",
    val currentLevelMaxWealth: Int = 0,
    val currentLevelMinWealth: Int = 0,
    val currentLevelName: String = "",
    val currentWealth: Float = 0f,
    val isMaxLevel: Boolean = false,
    val recentRecords: List<RecentRecord> = emptyList(),
    val wealthNeededForNextLevel: Int = 0
) {
    // Derived from the level bounds; still serialized, but left out of equals/hashCode/copy
    val MaxWealthStr: String = currentLevelMaxWealth.toString()
    /**
     * Minimum bound as text, so a bound of 100 gives "100".
     */
    val MinWealthStr: String = currentLevelMinWealth.toString()
    /**
     * Maximum bound as a Float, so 5000 becomes 5000.0f.
     */
    val MaxWealthPrg: Float = currentLevelMaxWealth.toFloat()
}
