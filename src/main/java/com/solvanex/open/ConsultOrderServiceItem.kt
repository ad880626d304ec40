/*
 * Holds one selectable service entry whose price is kept as raw input text and is parsed on each
 * read into a number and a yuan-prefixed display string.
 */
package com.solvanex.open

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.getFormattedAmount

data class ConsultOrderServiceItem(
    override var id: Long,
    override var title: String,
    override var priceInput: String,
    override var description: String,
    override var isDelete: Boolean = false,
    override var indexItem: Int = 0,
    override var skillTypeStr: String = "",
    override var check_service: Boolean = false
) : BaseObservable(), SkillServiceItemBindingModel {
    /**
     * Empty or unparsable input reads as 0.0, so "12.5" gives 12.5 and "abc" gives 0.0.
     */
    override val priceValue: Double
        get() = priceInput.toDoubleOrNull() ?: 0.0

    override val priceStr: String
        get() = "¥${priceValue.getFormattedAmount()}"

    /**
     * Returns a shallow data-class copy with the same field values.
     */
    override fun copyForSelection(): SkillServiceItemBindingModel = copy()
}
