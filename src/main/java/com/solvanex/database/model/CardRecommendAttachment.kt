/*
 * Serializable file reference with dimensions, where absent fields decode to empty strings or
 * zero.
 */
package com.solvanex.database.model

import kotlinx.serialization.Serializable

@Serializable
data class CardRecommendAttachment(
    val fileUrl: String = "",
    val fileType: String = "",
    val width: Int = 0,
    val height: Int = 0
)
