/*
 * Serializable item with a required title and price; description may be omitted and defaults to
 * null.
 */
package com.solvanex.tjk.ui.enterprise

import kotlinx.serialization.Serializable

@Serializable
data class EnterpriseServiceItemRequest(
    val description: String? = null,
    val price: Double,
    val title: String
)
