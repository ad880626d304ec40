/*
 * Holds one user's skill order as decoded from JSON by kotlinx.serialization, with each property
 * read from the key of the same name.
 */
package com.solvanex.tjk.ui.enterprise

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON gives an empty string or zero
 * instead of failing decoding. java.io.Serializable also lets the object pass through Java
 * serialization.
 */
@Serializable
data class EnterpriseSkillOrderUserDto(
    @SerialName("address")
    val address: String = "",
    @SerialName("avatar")
    val avatar: String = "",
    @SerialName("creditWeight")
    val creditWeight: Long = 0L,
    @SerialName("nickname")
    val nickname: String = "",
    @SerialName("orderRemark")
    val orderRemark: String = "",
    @SerialName("serverItemName")
    val serverItemName: String = "",
    @SerialName("serverItemPrice")
    val serverItemPrice: Double = 0.0,
    @SerialName("taskId")
    val taskId: Long = 0L,
    @SerialName("taskUUID")
    val taskUUID: String = "",
    @SerialName("userId")
    val userId: Long = 0L,
) : java.io.Serializable
