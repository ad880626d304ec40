/*
 * Serializable image entry that pairs a url with a type code.
 */
package com.solvanex.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DynamicImgModel(
    var url: String = "",
    var type: Int = -1
){
    val isimagePath: Boolean = type == -1

    /**
     * Set only once at construction, so later edits to url leave it unchanged; an empty url falls
     * back to the upload drawable.
     */
    @Transient
    val imageUrl: Any = url.isEmpty().let {
        if (it) R.drawable.ic_upload else url
    }
}
