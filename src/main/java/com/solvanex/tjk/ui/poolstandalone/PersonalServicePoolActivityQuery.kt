/*
 * Bundles filter and sort settings for a personal-service pool query; every property has a
 * default, so copy() can change individual fields.
 */
package com.solvanex.tjk.ui.poolstandalone

data class PersonalServicePoolActivityQuery(
    val title: String = "",
    val categoryId: Int = 0,
    val skillType: Int = 0,
    val sortType: Int = 0,
    val province: String = "",
    val city: String = "",
    val street: String = "",
    val userLongitude: Double = -180.0,
    val userLatitude: Double = -90.0,
    val sortField: String = "",
    val sortOrder: String = "",
)
