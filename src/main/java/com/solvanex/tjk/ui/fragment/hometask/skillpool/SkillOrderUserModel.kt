/*
 * Holds one user's skill-pool order and, once at construction, derives display values from it: a
 * sized avatar URL, a yuan price and an address-or-remark text with its label.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class SkillOrderUserModel(
    val avatar: String = "",
    val creditWeight: Int = 0,
    val nickname: String = "",
    val serverItemName: String = "",
    val serverItemPrice: Double,
    val taskId: Long = 0L,
    val taskUUID: String = "",
    val userId: Long = 0,
    val orderStatus: Long = 0,
    val address: String = "",
    var orderRemark: String = ""
) : BaseObservable(), java.io.Serializable {
    /**
     * An empty avatar stays empty instead of getting the prefix and size.
     */
    val thumbnailimage: String = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""
    val priceStr = "¥${serverItemPrice.getFormattedAmount()}"
    /**
     * True only when both fields are empty; fixed at construction, so later assigning orderRemark
     * changes neither this nor addressRemark.
     */
    val isShowAddress = address.isEmpty() && orderRemark.isEmpty()
    val addressRemark = if (address.isNotEmpty()) address else orderRemark
    /**
     * Same test as addressRemark, so the label always matches the text shown.
     */
    val addressText = if (address.isNotEmpty()) "地址" else "备注"
}
