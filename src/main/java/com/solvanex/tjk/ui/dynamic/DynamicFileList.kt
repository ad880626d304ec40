/*
 * Holds one file's metadata, every field defaulting to empty or zero, and derives two URLs from
 * fileUrl once at construction: prefixQN for the full image, plus size200 for the thumbnail.
 */
package com.solvanex.tjk.ui.dynamic

import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * Both kotlinx and Java serialization apply, so instances can be built by a kotlinx decoder and
 * also passed where java.io.Serializable is required.
 */
@Serializable
data class DynamicFileList(
    val fileTitle: String = "",
    val fileType: Int = 0,
    val fileUrl: String = "",
    val id: Int = 0,
    val md5: String = "",
    val orderBy: String = "",
    val uuid: String = "",
    val width: Int = 0,
    val height: Int = 0
) : java.io.Serializable {
    //七牛cdn  返回原图
    val image: String = fileUrl.prefixQN()

    //七牛cdn  返回 200 缩略图
    val thumbnailimage: String = fileUrl.prefixQN().size200()
}
