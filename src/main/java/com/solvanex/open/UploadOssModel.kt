/*
 * Serializable record of an uploaded file's original name, path, size and URL.
 */
package com.solvanex.open

import kotlinx.serialization.Serializable

@Serializable
data class UploadOssModel(
    val originalFilename: String,
    val path: String,
    val size: Int,
    val url: String
)
