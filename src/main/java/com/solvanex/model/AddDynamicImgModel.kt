package com.solvanex.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AddDynamicImgModel(
    var url: String = "",
    var type: Int = -1,
    val width: Int = 0,
    val height: Int = 0,
) {
    /**
     * Set once from the constructor's type, so reassigning type later leaves this unchanged.
     */
    val isimagePath: Boolean = type == -1

    // Placeholder drawable when no url has been set yet
    @Transient
    val imageUrl: Any = if (url.isEmpty()) R.drawable.ic_upload_img else url
}
