/*
 * Serializable list of score items with a total count; absent fields default to empty and zero.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class  Records  (
    val list: List<MeScoreModelItem> = emptyList(),
    val total: Int = 0
)
