/*
 * Holds a serializable collected-file record and derives a display icon, a prefixed URL and a
 * formatted creation time from its fields.
 */
package com.solvanex.tjk.ui.fragment.me.collect

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class CollectFileModel(
    var createTime: Long = 0,
    var id: Int = 0,
    var remark: String = "",
    var title: String = "",
    var sender: String = "",
    var fileSize: String = "",
    var type: Int = 0,
    var url: String = "",
    var userId: Long = 0,
    var uuid: String = ""
) {

    /**
     * Computed on first access; the case-sensitive substring check gives "a.PDF" the generic icon.
     */
    val fileIcon by lazy { if (title.contains(".pdf")) R.drawable.ic_chat_pdf else R.drawable.ic_chat_file }

    /**
     * Set once at construction, so later changes to url are not reflected.
     */
    val file = url.prefixQN()

    /**
     * Also fixed at construction; a createTime of 0 formats the epoch instant.
     */
    val createTimeStr: String? = TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")
}
