/*
 * Carries one resume pool search request with paging, keyword, location and candidate filters; no
 * property has a default, so callers must supply every value.
 */
package com.solvanex.tjk.ui.poolstandalone

data class ResumePoolActivityQuery(
    val pageNo: Int,
    val pageSize: Int,
    val keyword: String,
    val skillType: Int,
    val sortType: Int,
    val userLongitude: Double,
    val userLatitude: Double,
    val city: String,
    val province: String,
    val street: String,
    val educationList: List<Int>,
    val workYears: Int,
    val expectedSalaryMin: Double,
    val expectedSalaryMax: Double,
    val jobIntention: String,
)
