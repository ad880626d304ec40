/*
 * Holds one credit-change record that kotlinx.serialization decodes.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode.
 */
@Serializable
data class MeScoreModelItem(
    val createTime: String = "",
    val creditChange: Int = 0,
    val creditChangeText: String = "",
    val id: Long = 0L,
    val operationTypeDesc: String = ""
)
