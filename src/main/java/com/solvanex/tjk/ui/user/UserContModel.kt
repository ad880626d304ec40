/*
 * Serializable pair of counters, each zero when absent from input.
 */
package com.solvanex.tjk.ui.user

import kotlinx.serialization.Serializable

@Serializable
data class UserContModel(
    val acceptActiveCount: Int = 0,
    val publishActiveCount: Int = 0
)
