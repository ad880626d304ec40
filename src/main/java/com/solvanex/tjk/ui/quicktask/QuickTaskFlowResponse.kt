/*
 * Serializable record whose defaults let absent keys decode as null or empty strings.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.Serializable

@Serializable
data class QuickTaskFlowResponse(
    val itemNo: Int? = null,
    val content: String = "",
    val image: String = "",
)
