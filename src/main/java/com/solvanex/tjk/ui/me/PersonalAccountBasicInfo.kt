/*
 * Serializable record of a personal account's login, names, user type, contact and ID card
 * details; every field defaults to empty.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class PersonalAccountBasicInfo(
    val loginName: String = "",
    val nickname: String = "",
    val shortName: String = "",
    val userType: String = "",
    val contactName: String = "",
    val contactMobile: String = "",
    val idCardNo: String = ""
)
