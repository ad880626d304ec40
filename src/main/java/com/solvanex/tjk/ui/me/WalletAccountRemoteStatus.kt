/*
 * Serializable wallet account status record; every field has a default, so missing keys still
 * decode.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class WalletAccountRemoteStatus(
    val id: Long? = null,
    val altMchNo: String = "",
    val processState: Int = 1,
    val processStateDesc: String = "",
    val controlState: Int = 0,
    val controlStateDesc: String = "",
    val signUrl: String? = null
)
