/*
 * Holds one skill service entry for a draggable, data-bound list, storing the price as raw text
 * and deriving display, input and numeric price views from it.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.SkillServiceItemBindingModel
import kotlinx.serialization.Serializable

@Serializable
data class SkillServiceModel(
    override var id: Long = 0,
    override var title: String = "",
    var price: String = "",
    var type: Int = -1,
    override var description: String = "",
    var typeStr: String = "",
    var skillId: Long = 0,
    override var isDelete: Boolean = false,
    var isType: Boolean = true, //是否为类型 true
    override var check_service: Boolean = false,
    override var indexItem: Int = 0,
    override var itemOrientationDrag: Int = 0
) : BaseObservable(), java.io.Serializable, ItemDrag, SkillServiceItemBindingModel {
    /**
     * Set once at construction from type (0 gives online, 1 offline, others including the default
     * -1 give empty); it is not updated when type changes later.
     */
    override var skillTypeStr: String =
        when (type) {
            0 -> "线上"
            1 -> "线下"
            else -> ""
        }

    /**
     * An empty or non-numeric price yields an empty string instead of a currency label.
     */
    override val priceStr get() = price.toDoubleOrNull()?.let { "¥" + it.getFormattedAmount() } ?: ""
    override var priceInput: String
        get() = price
        set(value) {
            price = value
        }
    /**
     * Non-numeric price text counts as 0.0, so callers get a number rather than null.
     */
    override val priceValue: Double get() = price.toDoubleOrNull() ?: 0.0

    override fun copyForSelection(): SkillServiceItemBindingModel {
        // Keeps every constructor field except the selection flag, which is cleared.
        return copy(check_service = false)
    }
}
