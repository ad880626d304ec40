/*
 * Holds the paging, location, keyword, sort and filter values for one pool page request; filter
 * fields have defaults, so callers may omit them.
 */
package com.solvanex.tjk.ui.fulltime.pool

data class FullTimePoolQuery(
    val pageNo: Int,
    val pageSize: Int,
    val province: String,
    val city: String,
    val keyword: String,
    val userLongitude: Double,
    val userLatitude: Double,
    val sortType: Int,
    val education: String = "",
    val experience: Int = 0,
    val jobCategoryId: Int = 0,
    val rewardMinAmount: Double = 0.0,
    val rewardMaxAmount: Double = 0.0
)
