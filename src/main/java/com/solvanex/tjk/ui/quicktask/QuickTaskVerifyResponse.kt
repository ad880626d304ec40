/*
 * Serializable item payload; fields missing from the input decode to null ids or empty strings.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.Serializable

@Serializable
data class QuickTaskVerifyResponse(
    val id: Long? = null,
    val itemNo: Int? = null,
    val content: String = "",
    val sampleImage: String = "",
    val imageUrl: String = "",
)
