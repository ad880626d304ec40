/*
 * Serializable pair of optional strings, each null when absent from input.
 */
package com.solvanex.tjk.ui.main

import kotlinx.serialization.Serializable

@Serializable
data class MainActivityPopupModel(
    val appShowImage: String? = null,
    val url: String? = null
)
