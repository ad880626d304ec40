/*
 * Serializable pair of identity card strings; omitted fields decode as empty strings.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class PersonalAccountIdentityInfo(
    val cardPositive: String = "",
    val cardNegative: String = "",
)
