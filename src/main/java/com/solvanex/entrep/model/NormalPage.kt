/*
 * Holds one page of items with total and page counters; absent fields decode to zero or an empty
 * list.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class NormalPage(
    val list: MutableList<HomeProjectList> = mutableListOf(),
    val total: Int = 0,
    val pageNo: Int = 0,
    val pageTotal: Int = 0
) : BaseObservable()
