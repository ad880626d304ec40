/*
 * Describes one selectable VIP duration product that can be serialized, with defaults for missing
 * fields; the mutable isCheck marks the chosen option.
 */
package com.solvanex.tjk.ui.me

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.getFormattedAmount
import kotlinx.serialization.Serializable

@Serializable
data class VipTimeDTO(
    val name: String = "",
    val price: Double = 0.0,
    val productId: String = "",
    val remark: String = "",
    val appleVipProduct:String="",
    var isCheck: Boolean = false
) : BaseObservable() {
    /**
     * Formatted once from price at construction, and left out of the data class equality and copy.
     */
    val priceStr: String = price.getFormattedAmount()
}
