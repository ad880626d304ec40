/*
 * Holds one comment on a dynamic post, including its nested replies, and is deserialized with
 * kotlinx.serialization. Its display strings are computed once, from the constructor values, when
 * the object is built.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.util.DateUtil
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
class DynamicCommentModel(
    val id: Long = 0,
    val userId: Long = 0,
    val sendId: Long = 0,
    val nickName: String = "",// 评论用户昵称
    val avatar: String = "",//评论用户头像
    val uuid: String = "",//评论用户唯一
    val content: String = "",
    val atUsers: List<DynamicAtUserInfo> = listOf(),
    val createTime: Long = 0,
    var likeTimes: Long = 0,
    var parentId: Long = 0,
    val sendNick: String = "",// 被回复的用户昵称
    val province: String = "",// 评论用户所属省份
    val ipLocation: String = "",// 评论用户所属地区名称
    val sendAvatar: String = "",
    var isLike: Boolean = false,
    val isAuthor: Boolean = false,
    val replies: MutableList<DynamicCommentModel> = mutableListOf(),
    var isExpanded: Boolean = false,
) : BaseObservable() {

    /**
     * 200*200
     */
    val avatarAbb = if (!avatar.isEmpty()) size200(prefixQN(avatar)) else ""
    /**
     * Empty avatar values give an empty string, so no size suffix or prefix is added.
     */
    val sendAvatarAbb = if (!sendAvatar.isEmpty()) size200(prefixQN(sendAvatar)) else ""
    /**
     * The year is left out for times in the current year, and ipLocation is appended with no
     * separator.
     */
    val createTimeStr = if (DateUtil.isCurrentYear(createTime))
        TimeUtils.millis2String(createTime, "MM/dd HH:mm") + ipLocation
    else
        TimeUtils.millis2String(createTime, "yyyy/MM/dd HH:mm") + ipLocation

    /**
     * Integer division truncates: 23456 gives "2W+", while 9999 stays "9999". This is computed
     * only once, so reassign it after changing likeTimes.
     */
    var likeTimesStr = if (likeTimes >= 10000) "${likeTimes / 10000}W+" else likeTimes.toString()
    /**
     * For replies, the replied-to nickname goes before the content with no separator.
     */
    val contentStr = if (sendNick.isNotEmpty()) "回复$sendNick$content" else content

}
