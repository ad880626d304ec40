/*
 * Serializable record of a user's online, friend, VIP, cooling and credit state; the defaults let
 * absent JSON keys decode as false, empty or zero.
 */
package com.solvanex.model

import kotlinx.serialization.Serializable

@Serializable
class DataModel(
    val success: Boolean = false,
    val message: String = "",
    val userId: Long = 0L,
    val online: Boolean = false,
    val isFriend: Boolean = false,
    val needVip: Boolean = false,
    val statusText: String = "",
    val coolingEndTime: String = "",
    val creditWeight: Int = 0,
    val credit: Int = 0,
    val creditTag: String = "",
)
