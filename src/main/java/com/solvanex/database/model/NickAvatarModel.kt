package com.solvanex.database.model

import kotlinx.serialization.Serializable

/**
 * @Description 昵称和头像
 */
@Serializable
data class NickAvatarModel(
    val naid: Long = 0L,
    val userId: Long = 0L, // 用户id

    val groupId: Long = 0L, // 群id
    val type: Int = 0,

    val avatar: String = "", // 图片
    val avatarThumb: String = "", // 图片缩略图
    val nickname: String = "", // 昵称
    val remark: String = "", //备注

    val memberCount: Int = 0,// 群内人数
    val level: Int = 0, // 用户等级
    val levelName: String = "", // 用户等级名称
    val permissionType: Int = 0 // 权限类型
) {
    // Serialized, but not part of equals/hashCode/toString/copy
    var enterpriseAuth: Int = 0

    /**
     * Remark wins over nickname whenever it is non-empty. Computed once, which is safe because
     * both are vals. Being delegated, it is not serialized.
     */
    val name by lazy { if (remark.isEmpty()) nickname else remark }
}
