/*
 * Holds the filter, location and sort values sent with every pool page request. Unset fields keep
 * these defaults.
 */
package com.solvanex.tjk.ui.enterprise.pool

data class EnterpriseServicePoolQuery(
    val title: String = "",
    val categoryId: Int = 0,
    val skillType: Int = 0,
    val city: String = "",
    val province: String = "",
    val street: String = "",
    val userLongitude: Double = -180.0,
    val userLatitude: Double = -90.0,
    val sortField: String = "",
    val sortOrder: String = ""
)
