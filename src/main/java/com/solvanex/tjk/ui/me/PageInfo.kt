/*
 * Holds one serializable page of bill records along with its paging counts.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when the input leaves any field out.
 */
@Serializable
data class PageInfo<T>(

    val total: Int = 0,
    val list: List<BillListModel> = listOf(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val size: Int = 0
)
