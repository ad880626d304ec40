/*
 * Holds one task as listed in the chat task pool, decoded by kotlinx serialization and also
 * Java-serializable so it can be passed whole. The nested types carry the task's files, progress
 * entries, bidding users and tags. The lazy properties in the body turn raw codes and strings into
 * display text, theme color attributes and a distance. Each one is computed on first read and then
 * cached, so changing a var field afterwards leaves a label that was already read unchanged. The
 * distance and statusBtnText properties read the shared AppConfig location and AccountConfig uid
 * at that first read.
 */
package com.solvanex.c2c.model

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.open.SkillTaskModel
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

/**
 * taskScope, sex and payWay default to -1, which sends the matching label properties to their else
 * branch. takeWay defaults to 2, which takeWayStr shows as free because only 1 counts as paid.
 */
@Serializable
data class ChatTaskPoolTabModel(
    val askTimes: Int = 0,
    var executionStatus: Int = 0,
    var auditStatus: Int = 1,
    var isFavorites: Int = 0,//是否标记 0：未标记，1：已标记/已收藏
    val saveTime: String = "",
    val createTime: Long = 0,
    val id: Long = 0,
    val requestId: Long = 0,
    val userId: Long = 0,
    var uuid: String = "",

    val viewTimes: Int = 0,   //浏览次数
    var taskTitle: String = "",
    var tag: String = "",//技能标签
    var remark: String = "",  //详细描述
    var taskScope: Int = -1,// 0-全国; 1-同城; 2-附近
    var sex: Int = -1,//0-男、1-女、2-性别不限
    var amount: String = "",//预计费用-最大值
    var amountMin: String = "",//预计费用-最小值
    var payWay: Int = -1,//结款方式 0：线上结款 1：线下结款
    var takeWay: Int = 2,
    var askPrice: String = "",//	招标价格
    var taskTimeB: Long = 0,//	任务时间-开始、结束
    var taskTimeE: Long = 0,
    var province: String = "",//	省
    var city: String = "",//城市
    var street: String = "",//街道
    var address: String = "",//详细地址
    var longitude: Double = 0.0,//	经度
    var latitude: Double = 0.0,//	纬度
    var fileList: MutableList<FileList> = mutableListOf(),
    var progressList: MutableList<RequestList> = mutableListOf(),
    var requestUserList: MutableList<UserList> = mutableListOf(),
    var nick: String = "",
    var avatar: String = "",//对应用户数据-头像
    var requestStatus: Int = 0,
    var cause: String = "",
    var taglist: MutableList<TaskTagModel> = mutableListOf(),
    var requestCount: Int = 0,//多少人竞标
    val sessionId: Int = 0,
    val groupId: Int = 0,
    val sessionType: Int = 0,

    var taskType: Int = 0,
    var serviceItemTask: SkillTaskModel = SkillTaskModel(),

) : java.io.Serializable {
    // One attached file of the task, kept in fileList.
    @Serializable
    data class FileList(
        var fileTitle: String = "",
        var fileType: Int = 0,
        var fileUrl: String = "",
        var imagePath: String = "",
        val md5: String = "",
        val orderBy: Int = 0,
        val uuid: String = "",
    ) : java.io.Serializable


    @Serializable
    data class RequestList(
        val createTime: String = "",
        val id: Int = 0,
        val remark: String = "",
        val status: Int = 0,
        val updateTime: String = "",
        val userId: Long = 0,
        val uuid: String = "",

    ) : java.io.Serializable

    @Serializable
    data class TaskTagModel(
        var tag: String = "",
        var type: Int = 0,
    ) : java.io.Serializable

    // One bidder in requestUserList, carrying its own chat session identifiers alongside the
    // task's.
    @Serializable
    data class UserList(
        var id: Int = 0,
        val userId: Long = 0,
        val uuid: String = "",

        val remark: String = "",
        val createTime: String = "",
        val nick: String = "",
        val avatar: String = "",
        val type: Int = 0,
        val status: Int = 0,
        var isclick: Boolean = true,
        val sessionId: String = "",
        val groupId: Int = 0,
        val sessionType: Int = 0,
    ) : java.io.Serializable


    // Keeps at most 15 characters of remark and appends "..." when it cuts, so a 20-character
    // remark shows its first 15 plus "...", while one of exactly 15 is unchanged. kotlinx
    // serialization skips delegated properties, so this and the other lazy values are never
    // encoded.
    val remarkStr: String by lazy {

        if (remark.isNotEmpty()) {
            var conent = remark
            if (conent.length > 15) {
                conent = conent.substring(0, 15) + "..."
            }

            return@lazy conent
        }
        return@lazy ""
    }
    // Same cut as remarkStr with a 10-character limit: "abcdefghijk" becomes "abcdefghij...".
    val taskTitleStr: String by lazy {
        if (taskTitle.isNotEmpty()) {
            var conent = taskTitle
            if (conent.length > 10) {
                conent = conent.substring(0, 10) + "..."
            }
            return@lazy conent
        }
        return@lazy ""
    }
    // An empty avatar stays empty instead of getting the prefix and size suffix alone.
    val thumbnailimage: String by lazy {
        if (avatar.isNotEmpty()) {
            return@lazy avatar.prefixQN().size200()
        }
        return@lazy ""
    }


    // With payWay 0 only amount is shown. Any other payWay tries the range from amountMin to
    // amount. Every case that matches no branch ends at the final negotiable label.
    val amountStr: String by lazy {

        when (payWay) {
            0 -> {//0：线上结款 1：线下结款
                // A zero amount counts as absent, so "0" or "0.00" gives the negotiable label
                // rather than "¥0".
                if (amount.isNotEmpty() && amount.toDouble() != 0.0) {
                    return@lazy "¥$amount"
                }
                return@lazy "待详谈"
            }

            else -> {
                if (amountMin.isNotEmpty() && amountMin.toDouble() != 0.0 && amount.isNotEmpty() && amount.toDouble() != 0.0) {
                    return@lazy "¥$amountMin - ¥$amount"
                }

                // Only an empty amount reaches this text. A set minimum with amount "0" matches no
                // branch and falls through to the negotiable label.
                if (amountMin.isNotEmpty() && amountMin.toDouble() != 0.0 && amount.isEmpty()) {
                    return@lazy "¥$amountMin - 待详谈"
                }

                // This needs amountMin to be empty, not just zero. amountMin "0" with amount "300"
                // fails all three checks and shows the negotiable label, while amountMin "" with
                // amount "300" shows "¥300".
                if (amountMin.isEmpty() && amount.isNotEmpty() && amount.toDouble() != 0.0) {
                    return@lazy "¥$amount"
                }
            }

        }



        return@lazy "待详谈"
    }

    // The -1 default or any other unlisted scope gives an empty string.
    val taskTypeStr: String by lazy {

        return@lazy when (taskScope) {
            0 -> "全国"
            1 -> "同城"
            2 -> "附近"
            else -> ""
        }
    }

    // Every payWay other than 0, including the -1 default, reads as offline settlement.
    val payWayTypeStr: String by lazy {

        if (payWay == 0) {
            return@lazy "线上结款"
        }
        return@lazy "线下结款"
    }

    val takeWayStr: String by lazy {

        return@lazy if (takeWay == 1) "付费" else "免费"
    }

    val sexStr: String by lazy {

        return@lazy when (sex) {
            0 -> "男性"
            1 -> "女性"
            2 -> "性别不限"
            else -> ""
        }
    }

    // Gives the rounded distance in meters from the user's stored position to the task. It returns
    // 0 unless both latitudes are positive, so unset 0.0 coordinates give 0 rather than a distance
    // to the origin.
    val distance: Int by lazy {

        if (AppConfig.userLatitude > 0 && latitude > 0) {
            val distanceInMeters = DistanceUtil.getDistance(
                LatLng(AppConfig.userLatitude, AppConfig.userLongitude),
                LatLng(latitude, longitude)
            )
            return@lazy distanceInMeters.roundToInt()
        }
        return@lazy 0
    }

    // Below 1000 the distance is shown in meters. Otherwise it uses integer division, so 2500 m
    // shows "2km" and 1999 m shows "1km". A distance of 0 from missing coordinates shows as 0m.
    val distanceStr: String by lazy {

        return@lazy if (distance < 1000) {
            "距离：${distance}m"
        } else {
            val showKM = (distance / 1000)
            "距离：${showKM}km"
        }

    }

    // Nationwide tasks show their tag list, or the single online-settlement label when tag is
    // empty. Other scopes list city, street and distanceStr with empty entries dropped. Since
    // distanceStr is never empty, that list always has at least one entry.
    val addressList: List<String> by lazy {
        when (taskScope) {
            0 -> { // 全国
                if (tag.isNotEmpty()) {
                    return@lazy tag.toTagList()
                }
                return@lazy listOf("线上结款")
            }

            else -> {
                return@lazy listOf(city, street, distanceStr).filter { it.isNotEmpty() }
            }
        }
    }

    // Only taskTimeB decides whether anything is formatted. If the start is set but taskTimeE is
    // 0, the end is still formatted from millisecond 0.
    val taskTime: String by lazy {
        if (taskTimeB != 0L) {//时间戳
            return@lazy TimeUtils.millis2String(taskTimeB, "MM月dd") + "-" + TimeUtils.millis2String(
                taskTimeE, "MM月dd"
            )
        }
        return@lazy ""
    }


    // Gives the button label for the viewer's next action. A viewer whose AccountConfig.uid equals
    // userId is treated as the publisher and is offered completion confirmation. Other viewers are
    // offered to apply, reapply or take the order. Statuses 3 and 7 behave alike.
    val statusBtnText: String by lazy {

        return@lazy when (requestStatus) {
            1 -> {//1-待审核
                if (AccountConfig.uid == userId) {
                    ""
                } else {
                    ""
                }
            }

            2 -> {//2-已拒绝（/可再次申请）
                if (AccountConfig.uid == userId) {
                    ""
                } else {
                    "再次申请"
                }

            }

            3 -> {//3-进行中、
                if (AccountConfig.uid == userId) {
                    "确认完成"
                } else {
                    "申请完成"
                }
            }

            4 -> {//4-待确认
                if (AccountConfig.uid == userId) {
                    "确认完成"
                } else {
                    ""
                }
            }

            5 -> {//5-待接单(可点击)
                if (AccountConfig.uid == userId) {
                    ""
                } else {
                    "接单"
                }
            }

            6 -> {//6-已完成
                ""
            }

            7 -> {//7-进行中
                if (AccountConfig.uid == userId) {
                    "确认完成"
                } else {
                    "申请完成"
                }
            }

            40 -> {// 40-已评价
                ""
            }

            10 -> {//10：已被禁止（/不可操作）；
                "禁止接单"
            }

            // 100200 has a button label but no case in statusText or the color properties, so
            // there it shows like status 5.
            100200 -> {//分享
                "分享"
            }

            else -> {
                // The default status 0 and any unknown status behave like 5: the publisher sees no
                // button and others see the take-order label.
                if (AccountConfig.uid == userId) {
                    ""
                } else {
                    "接单"
                }
            }
        }
    }


    // Statuses 3 and 7 share the in-progress text. Any unlisted status, including 0 and 100200,
    // reads as pending.
    val statusText: String by lazy {
        return@lazy when (requestStatus) {
            1 -> "待通过"
            2 -> "已拒绝"
            3 -> "进行中"
            4 -> "待确认"
            5 -> "待接单"
            6 -> "已完成"
            7 -> "进行中"
            10 -> "禁止接单"
            40 -> "已评价"
            else -> "待接单"
        }

    }

    // Returns theme attribute ids, not color values, so callers must resolve them against the
    // current theme. Status 5 and the else branch share the same attribute.
    val statusTextColor: Int by lazy {
        return@lazy when (requestStatus) {
            1 -> R.attr.color_0096F3
            2 -> R.attr.color_FF3A3A
            3 -> R.attr.color_FF8C00
            4 -> R.attr.color_0096F3
            5 -> R.attr.color_D47F48
            6 -> R.attr.color_2EA100
            7 -> R.attr.color_0096F3
            10 -> R.attr.color_FF3A3A
            40 -> R.attr.color_2EA100
            else -> R.attr.color_D47F48
        }

    }

    // Status 5 and unknown statuses get a transparent background. statusTextPaddingHorizontal is
    // false for exactly these statuses, so such a label gets neither a background nor horizontal
    // padding.
    val statusTextBackgroundColor: Int by lazy {
        return@lazy when (requestStatus) {
            1 -> R.attr.color_EBF7FF
            2 -> R.attr.color_FFEEEE
            3 -> R.attr.color_FFF0DD
            4 -> R.attr.color_EBF7FF
            5 -> R.attr.color_transparent
            6 -> R.attr.color_EAFFE2
            7 -> R.attr.color_EBF7FF
            10 -> R.attr.color_FFEEEE
            40 -> R.attr.color_EAFFE2
            else -> R.attr.color_transparent
        }

    }

    // True exactly where statusTextBackgroundColor is not transparent.
    val statusTextPaddingHorizontal: Boolean by lazy {
        return@lazy when (requestStatus) {
            1 -> true
            2 -> true
            3 -> true
            4 -> true
            5 -> false
            6 -> true
            7 -> true
            10 -> true
            40 -> true
            else -> false
        }

    }
}
