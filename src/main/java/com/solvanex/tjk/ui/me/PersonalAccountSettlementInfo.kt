/*
 * Holds a personal account's settlement bank details as a serializable value.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when keys are absent.
 */
@Serializable
data class PersonalAccountSettlementInfo(
    val accountType: Int = 0,
    val accountTypeName: String = "",
    val bankAccountNo: String = "",
    val bankAccountName: String = "",
    val bankChannelNo: String = "",
)
