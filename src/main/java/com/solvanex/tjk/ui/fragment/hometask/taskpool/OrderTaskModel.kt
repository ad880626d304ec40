/*
 * Serializable, observable record of an accepted order task that builds ¥-prefixed amount strings
 * and a formatted accept time once, at construction.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class OrderTaskModel(
    val acceptTime: Long = 0,
    val acceptUserId: Int = 0,
    val payableAmount: String = "",
    val markupAmount: String = "",
    val payStatus: Int = 0,
    val nick: String = ""
) : BaseObservable(), java.io.Serializable {
    /**
     * Body properties like these are left out of the data class equals, hashCode and copy.
     */
    val payableAmountStr = "¥$payableAmount"
    val markupAmountStr = "¥$markupAmount"
    val acceptTimeStr = TimeUtils.millis2String(acceptTime, "yyyy-MM-dd HH:mm")
}
