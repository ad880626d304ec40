/*
 * Serializable model holding one avatar drawable resource, defaulting to ic_logo.
 */
package com.solvanex.tjk.ui.fragment.dynamics

import com.solvanex.theme.R
import kotlinx.serialization.Serializable

@Serializable
data class DynamiceModel(
    val avatar: Int = R.drawable.ic_logo
)
