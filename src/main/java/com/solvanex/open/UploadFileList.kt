/*
 * Describes one file record: title, type, paths, checksum, order and dimensions.
 */
package com.solvanex.open

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding omit any property.
 */
@Serializable
data class UploadFileList(
    var fileTitle: String = "",
    var fileType: Int = 0,
    var imagePath: String = "",
    var fileUrl: String = "",
    val md5: String = "",
    val orderBy: Int = 0,
    val uuid: String = "",
    val width: Int = 0,
    val height: Int = 0,
)
