/*
 * Serializable invite binding record; every field has a default, so missing keys decode as empty
 * strings, false or 0.
 */
package com.solvanex.tjk.ui.me.setting

import kotlinx.serialization.Serializable

@Serializable
data class InvitemyboundModel(
    val bindTime: String = "",
    val bound: Boolean = false,
    val inviteCode: String = "",
    val inviterUserId: Int = 0,
    val nameAuth: Int = 0,
    val periodId: Int = 0
)
