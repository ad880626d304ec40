/*
 * Holds one post's data, decoded by kotlinx.serialization, and derives display text from it for
 * data binding. Derived properties without getters are computed once, during construction, from
 * the constructor values; reassigning a field such as commentTimes later leaves its text
 * unchanged. Only followStatusStr and exposureTimesStr are getters, so they follow the current
 * values.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.util.toCompactCountText
import com.solvanex.util.DateUtil
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class DynamicDetailsModel(
    var authority: Int = 0,
    var commentList: List<CommentList> = listOf(),
    var commentTimes: Int = 0,
    var content: String = "",
    var atUsers: List<DynamicAtUserInfo> = listOf(),
    var title: String = "",
    var createTime: Long = 0,
    var fileList: List<DynamicFileList> = listOf(),
    var dycover: String = "",
    var id: Long = 0,
    var likeTimes: Int = 0,
    var forwardTimes: Int = 0,
    var exposureTimes: Int = 0,
    var location: String = "",
    var status: Int = -1,
    var followStatus: Int = -1,
    var userId: Long = 0,
    var uuid: String = "",
    var province: String = "",
    var avatar: String = "",
    var nick: String = "",
    var topics: String = "",
    var recommendCoefficient: String = "",
    var associatedInfo: AssociatedInfo = AssociatedInfo(),
    var extra: ExtraModel = ExtraModel(),
    var isLike : Boolean = false,
    var viewTimes : Int = 0,//浏览量
    var enterpriseAuth : Int = 0,
) : BaseObservable(), java.io.Serializable {

    val avatarStr = (avatar.prefixQN()).size200()

    val isMeDy = userId == AccountConfig.uid

    /**
     * Text longer than 20 characters is cut to its first 20 plus "...", so 25 characters become
     * 23.
     */
    val locationStr = if (location.isNotEmpty() && location.length > 20) location.substring(0,20) + "..." else location

    /**
     * Integer division gives whole ten-thousands, so 25300 shows "2W+" and 9999 shows "9999".
     */
    var commentTimesStr: String =
        if (commentTimes >= 10000) "${(commentTimes / 10000)}W+" else "$commentTimes"

    var homecommentTimesStr: String =
        if (commentTimes >= 10000) "${(commentTimes / 10000)}W+条评论" else "$commentTimes" + "条评论"

    var likeTimesStr: String =
        if (likeTimes >= 10000) "${(likeTimes / 10000)}W+" else "$likeTimes"

    var forwardTimesStr: String =
        if (forwardTimes >= 10000) "${(forwardTimes / 10000)}W+" else "$forwardTimes"

    val createTimeStr = TimeUtils.millis2String(
        createTime,
        "yyyy-MM-dd"
    )
    /**
     * month_day below joins this month part with the day part.
     */
    val monthtime = if (createTimeStr.isNotEmpty()) {
        DateUtil.getFormatMonth(createTimeStr) + "月/"
    } else {
        ""
    }
    val daytime = if (createTimeStr.isNotEmpty()) {
        DateUtil.getFormatDay(createTimeStr) + "日"
    } else {
        ""
    }
    /**
     * The test is strictly above 1000, so 1000 shows "1000+浏览量" while 1999 shows "1k+浏览量".
     */
    val viewTimesStr : String = if(viewTimes > 1000) "${(viewTimes/1000)}k+浏览量" else "$viewTimes+浏览量"

    /**
     * 日期1
     */
    val month_day: String = monthtime + daytime

    /**
     * Posts from the current year omit the year.
     */
    val createTimeStrTwo =
        if(DateUtil.isCurrentYear(createTime)) TimeUtils.millis2String(createTime, "MM/dd HH:mm") else TimeUtils.millis2String(createTime,"yyyy/MM/dd HH:mm")
    /**
     * 日期2 含地址
     */
    val homemonth_day: String = createTimeStrTwo+province



    /**
     * Any value other than 0 or 1 falls to the self-only text.
     */
    val authorityStr = when (authority) {
        0 -> "公开可见"
        1 -> "好友可见"
        else -> "自已可见"
    }

    /**
     * Any positive followStatus counts as followed; the default -1 does not.
     */
    val followStatusStr get() = if(followStatus >0 ) "已关注" else "关注"

    val exposureTimesStr get() = exposureTimes.toCompactCountText()
}
