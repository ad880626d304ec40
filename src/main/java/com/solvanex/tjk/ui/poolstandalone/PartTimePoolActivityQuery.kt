package com.solvanex.tjk.ui.poolstandalone

/** 兼职池列表查询参数 */
data class PartTimePoolActivityQuery(
    val pageNo: Int,
    val pageSize: Int,
    val keyword: String,
    val province: String,
    val city: String,
    val street: String,
    val userLongitude: Double,
    val userLatitude: Double,
    val sortType: Int,
    val paymentWay: Int = 0,
    val workFrequencyType: Int = 0,
    val startTimeBegin: Long? = null,
    val startTimeEnd: Long? = null,
)
