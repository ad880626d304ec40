package com.solvanex.tjk.ui.dynamic

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

/**
 * 描述:评论实体
 */
@Serializable
data class CommentList(
    var id: Int = 0,
    var userId: Long = 0,
    var uuid: String = "",
    var comment: Int = 0,
    var grade: Int = 0,
    var isShow: Int = 0,
    var isDelete: Int = 0,
    var remark: String = "",
    var createTime: String = ""
) : BaseObservable(), java.io.Serializable {

}
