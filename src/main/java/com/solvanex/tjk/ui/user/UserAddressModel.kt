/*
 * Holds one user address as a serializable value; every field has a default, so absent keys decode
 * to empty text or zero.
 */
package com.solvanex.tjk.ui.user

import kotlinx.serialization.Serializable

@Serializable
data class UserAddressModel(
    val address: String = "",
    val createTime: String = "",
    val houseNumber: String = "",
    val id: Long = 0,
    val isActive: Int = 0,
    val phone: String = "",
    val recipientName: String = "",
    val userId: Long = 0
)
