/*
 * Holds one enterprise service item for the skill-service binding, keeping price as a Double while
 * the editable priceInput text writes back into it.
 */
package com.solvanex.tjk.ui.enterprise

import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.SkillServiceItemBindingModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class EnterpriseServiceItemModel(
    override var id: Long = 0L,
    override var title: String = "",
    var price: Double = 0.0,
    override var description: String = "",
    override var isDelete: Boolean = false,
    override var indexItem: Int = 0,
    override var skillTypeStr: String = "",
    override var check_service: Boolean = false,
    var deleted: Long = 0,
    var skillId: Long = 0L,
    var type: Long = 0L,
) : java.io.Serializable, SkillServiceItemBindingModel {

    /**
     * Excluded from kotlinx serialization and initialized from price, so a zero or negative price
     * starts as empty text.
     */
    @Transient
    override var priceInput: String = price.takeIf { it > 0 }?.getFormattedAmount() ?: ""
        set(value) {
            field = value
            // Text that does not parse, such as "abc", sets price to 0.0, while "12.5" sets it to
            // 12.5.
            price = value.toDoubleOrNull() ?: 0.0
        }

    override val priceValue: Double
        get() = price

    override val priceStr: String
        get() = if (price > 0) "¥${price.getFormattedAmount()}" else ""

    /**
     * The copy takes only constructor fields, so priceInput is rebuilt from price.
     */
    override fun copyForSelection(): SkillServiceItemBindingModel = copy(check_service = false)
}
