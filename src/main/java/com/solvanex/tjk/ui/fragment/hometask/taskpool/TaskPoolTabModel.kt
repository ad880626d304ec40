package com.solvanex.tjk.ui.fragment.hometask.taskpool

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.ui.skill.CancelApplyList
import com.solvanex.tjk.ui.task.BountyTaskDetailModel
import com.solvanex.tjk.ui.task.RewardTaskPublishExtras
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.math.roundToInt

/**
 * 悬赏任务：任务池、详情、发布表单与草稿共用的数据。
 */
@Serializable
data class TaskPoolTabModel(
    val askTimes: Int = 0,
    var executionStatus: Int = 0,
    var auditStatus: Int = 1,
    var isFavorites: Int = 0,//是否标记 0：未标记，1：已标记/已收藏
    val createTime: Long = 0,
    val id: Long = 0,
    val requestId: Long = 0,
    val userRequestId: Long = 0,
    val parentTaskId: Long = 0,
    val userId: Long = 0,
    val customerId: Long = 0,
    var uuid: String = "",
    val viewTimes: Int = 0,   //浏览次数
    var taskTitle: String = "",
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
    var contactPhone: String = "",
    var coverImage: String = "",
    var taskImages: MutableList<FileList> = mutableListOf(),
    var taskAttachments: MutableList<FileList> = mutableListOf(),
    var filephotolist: MutableList<FileList> = mutableListOf(),
    var progressList: MutableList<RequestList> = mutableListOf(),
    var requestUserList: MutableList<UserList> = mutableListOf(),
    var cancelApplyList: MutableList<CancelApplyList> = mutableListOf(),
    var nick: String = "",
    var avatar: String = "",//对应用户数据-头像
    var requestStatus: Int = 0,
    var requestCount: Int = 0,//多少人竞标
    var cause: String = "",
    var taskType: Int = 0,
    var publishTotalTimes: Int = 0,
    var publishUsedTimes: Int = 0,
    var publishDays: Int = 0,
    var topped: Boolean = false,
    var creditWeight: Int = 0,
    var enterpriseAuth: Int = 0,
    var complaintId: String = "",
    var complaintType: Int = 0,
    var friendlyReminderRichText: String = "",
    var publisherTimelinessPackage: String = "",
    var publisherPublishDate: String = "",
    var publisherExpireDate: String = "",
    var commissionConfig: CommissionConfig = CommissionConfig(),
    var orderTask: OrderTaskModel = OrderTaskModel(),
    var bountyTask: BountyTaskDetailModel? = null,
    var localPublishExtras: RewardTaskPublishExtras = RewardTaskPublishExtras(),
    // 我的任务列表用
    var releaseStatus: Int = 0,
    var taskStatus: Int = -1,
    var orderId: String = "",
    var expirationTime: Long = 0,
    var orderCountdownDeadline: Long = 0,
    var cancelStr: String = "",
    var confirmStr: String = "",
    // 草稿箱展示用
    var createAtStr: String = "",
    var releaseStatusStr: String = "",
    var publishTotalTimesStr: String = "",
) : BaseObservable(), java.io.Serializable {

    @Transient
    var isMeTask: Boolean = AccountConfig.uid == userId

    // 待付款剩余毫秒
    val exTime: Long get() = expirationTime - System.currentTimeMillis()

    // Keeps the first 10 UTF-16 chars and appends "...".
    val taskTitleStr: String get() = if (taskTitle.length > 10) taskTitle.substring(0, 10) + "..." else taskTitle
    // Same rule as taskTitleStr, with a 15-char limit.
    val remarkStr: String get() = if (remark.length > 15) remark.substring(0, 15) + "..." else remark
    val nickStr: String get() = nick

    // An empty avatar stays empty instead of getting the prefix and size suffix.
    val thumbnailimage: String get() = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""

    val coverImageStr: String get() = if (coverImage.isNotEmpty()) coverImage.prefixQN() else ""

    val homeaskTimesStr: String get() = askTimes.toString()

    val publishTimeText: String get() = TaskPublishTimeFormatter.format(createTime)

    val publishRemainingTimes: String get() = (publishTotalTimes - publishUsedTimes).coerceAtLeast(0).toString()
    val publishRemainingTimesStr: String get() = publishRemainingTimes

    val imageCount: Int get() = taskImages.size
    val hasAttachment: Boolean get() = taskAttachments.isNotEmpty()

    val takeWayStr: String get() = if (takeWay == 1) "付费" else "免费"

    @get:Bindable
    val amountStr: String
        get() {
            if (amount.isNotEmpty() && amount.toDouble() != 0.0) return "¥$amount"
            return "待详谈"
        }

    // Distance in metres, rounded; 0 unless both the user's and the task's latitude are set.
    val distance: Int
        get() = if (AppConfig.userLatitude > 0 && latitude > 0) {
            DistanceUtil.getDistance(
                LatLng(AppConfig.userLatitude, AppConfig.userLongitude),
                LatLng(latitude, longitude)
            ).roundToInt()
        } else 0

    // Empty for tasks without coordinates.
    val distanceText: String
        get() = when {
            latitude <= 0 -> ""
            distance < 1000 -> "${distance}m"
            else -> "${distance / 1000}km"
        }
}
