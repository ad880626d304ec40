/*
 * Decodable account record grouping optional basic, settlement and identity sections with a wallet
 * balance.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input may omit any field.
 */
@Serializable
data class PersonalAccountDetail(
    val id: Long? = null,
    val altMchNo: String = "",
    val basicInfo: PersonalAccountBasicInfo? = null,
    val settlementInfo: PersonalAccountSettlementInfo? = null,
    val identityInfo: PersonalAccountIdentityInfo? = null,
    val walletBalance: Double? = null,
)
