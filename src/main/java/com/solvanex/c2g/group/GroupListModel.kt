package com.solvanex.c2g.group

import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills any field absent from the input with it: a
 * missing flag decodes as false, a missing ID or count as 0, and missing text as an empty string.
 */
@Serializable
class GroupListModel(
    val groupId: Long = 0L,// 群ID
    val name: String = "",// 群名称
    val ownerId: Int = 0,// 群主ID
    val avatar: String = "",// 群头像
    val avatarThumb: String = "",// 群头像缩略图
    val notice: String = "",// 群公告
    val maxMembers: Int = 0,// 群最大成员
    val isBanned: Boolean = false,// 是否封禁
    val dissolve: Boolean = false,//是否解散
    val canPrivateChat: Boolean = false,// 允许私聊
    val canUpload: Boolean = false,// 允许上传
    val canJoinGroup: Boolean = false,// 允许设置允许搜索邮箱账号邀请我加群
    val canJoinFriend: Boolean = false,// 允许设置允许其他群成员加我为好友
    val canRemarkNickname: Boolean = false,// 允许修改昵称
    val forbiddenSpeech: Boolean = false,// 禁言
    val permissionType: Int = 0,// 权限类型
    val remarkGroupName: String = "",
    val quit:Boolean = false,// 退出群
    val joinTime: String = "",// 加入时间
    val isDnd: Boolean = false,// 消息免打扰
    val top: Boolean = false,//置顶聊天
    val createTime: String = "",//创建时间
    val updateTime: String = "",//修改时间
) {
    // 由群头像生成的200尺寸地址，头像为空时为空串
    val groupLogo: String = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""
}
