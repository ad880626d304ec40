/*
 * Serializable holder for one drawable resource id, defaulting to R.drawable.ic_share_more.
 */
package com.solvanex.model

import kotlinx.serialization.Serializable

/**
 * The avatar is stored as an Int resource id, not image data.
 */
@Serializable
data class MyCodeModel(
    val avatar: Int = R.drawable.ic_share_more,
)
