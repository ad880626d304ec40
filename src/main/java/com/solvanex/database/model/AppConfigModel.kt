/*
 * Serializable record pairing a numeric type with string content, with id defaulting to 0.
 */
package com.solvanex.database.model

import kotlinx.serialization.Serializable

@Serializable
class AppConfigModel(
    val id: Long = 0,
    val type: Int,
    val content: String,
)
