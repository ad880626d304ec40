/*
 * Holds reward task pool filters; defaults are empty strings, zero coordinates, sortType 1 and
 * sortField "askTimes".
 */
package com.solvanex.tjk.ui.poolstandalone

data class RewardTaskPoolActivityQuery(
    val keyword: String = "",
    val taskScope: Int = 0,
    val sortType: Int = 1,
    val province: String = "",
    val city: String = "",
    val street: String = "",
    val userLongitude: Double = 0.0,
    val userLatitude: Double = 0.0,
    val sortField: String = "askTimes",
    val sortOrder: String = ""
)
