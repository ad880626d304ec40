/*
 * Serializable file record that converts into FileList, using an empty string or zero for each
 * missing field.
 */
package com.solvanex.tjk.ui.enterprise

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import kotlinx.serialization.Serializable

@Serializable
data class EnterpriseFileDto(
    val fileTitle: String? = null,
    val fileType: String? = null,
    val fileUrl: String? = null,
    val height: Long? = null,
    val width: Long? = null,
) : java.io.Serializable {
    /**
     * 转换为 FileList 结构。
     */
    fun toFileList(): FileList {
        // fileType arrives as text, so "3" becomes 3 while null or "pdf" becomes 0; Long sizes are
        // narrowed with toInt, which wraps values outside Int range.
        return FileList(
            fileTitle = fileTitle.orEmpty(),
            fileType = fileType?.toIntOrNull() ?: 0,
            fileUrl = fileUrl.orEmpty(),
            width = width?.toInt() ?: 0,
            height = height?.toInt() ?: 0,
        )
    }
}
