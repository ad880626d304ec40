/*
 * Serializable member record; every field has a default, so absent keys still decode.
 */
package com.solvanex.tjk.ui.fragment.me.user

import kotlinx.serialization.Serializable

@Serializable
data class ServiceMemberModel(
    val avatar: String = "",
    val mobile: String = "",
    val nick: String = "",
    val userId: Long = 0
)
