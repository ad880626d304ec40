/*
 * Holds ten Int codes, 0 through 9, one for each permission action on group chat members. Because
 * the codes start at 0, an unset Int field that defaults to 0 matches
 * GROUPCHAT_REMOVES_GROUP_MEMBERS.
 */
package com.solvanex.model.config

object ChatGroupMemberConfig {
    /**
     * @Description: 群聊对话为成员的权限设置
     */
    //群聊踢除成员
    const val GROUPCHAT_REMOVES_GROUP_MEMBERS = 0
    //群主添加管理
    const val GROUP_OWNER_ADDS_ADMINISTRATOR = 1
    //管理员添加群成员管理
    const val ADMIN_ADDED_MANAGEMENT = 2
    //禁言名单设置
    const val BANNED_SPEECH_LIST = 3
    //禁言群总成员管理
    const val GROUP_BANNED_SPEECH_LIST = 4
    //群收费人员选择
    const val GROUP_TOLL_SELECTION_PERSONNEL = 5
    //选择群成员转让群主
    const val SELECT_GROUP_MEMBERS_TRANSFERS = 6
    //所有群成员艾特群聊（但是单独艾特用户名字依然存在）
    const val MEMBERS_AITE_GROUP_CHOSE = 7
    //语音聊天
    const val VOICE_CHAT = 8
    //视频聊天
    const val VIDEO_CHAT = 9
}
