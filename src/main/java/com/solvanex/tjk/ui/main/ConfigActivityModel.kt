/*
 * Serializable record of a configurable item with time window, flags and jump URL; absent keys
 * decode to defaults.
 */
package com.solvanex.tjk.ui.main

import kotlinx.serialization.Serializable

@Serializable
data class ConfigActivityModel(
    val enabled: Int = 0,
    val endTime: String = "",
    val id: Int = 0,
    val inPeriod: Boolean = false,
    val startTime: String = "",
    val title: String = "",
    val jumpUrl:String = ""
)
