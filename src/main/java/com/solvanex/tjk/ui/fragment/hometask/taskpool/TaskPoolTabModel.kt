/*
 * Serializable task record that holds the server fields plus read-only properties that turn status
 * codes, amounts, coordinates and addresses into display text, theme colour attributes and
 * button-hide flags for layouts. isMeTask, cancelStr and confirmStr are @Transient and computed
 * once, when the object is built, from userId and releaseStatus; changing those vars later does
 * not update them. The "my released" button flags derive from cancelStr and confirmStr. The
 * task-order button flags pick the publisher's or the taker's wording through isMeTask.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.theme.R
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
    var commentList: MutableList<ChatCommentModel> = mutableListOf(),
    var nick: String = "",
    var avatar: String = "",//对应用户数据-头像
    var requestStatus: Int = 0,
    var requestCount: Int = 0,//多少人竞标
    var cause: String = "",
    var tag: String = "",// 快结任务标签，逗号分隔
    var taskType: Int = 0,
    var publishTotalTimes: Int = 0,
    var publishUsedTimes: Int = 0,
    var publishDays: Int = 0,
    var topped: Boolean = false,
    var creditWeight: Int = 0,
    var enterpriseAuth: Int = 0,
    var complaintId: String = "",
    var complaintType: Int = 0,
    var releaseStatus: Int = 0,// 我发布的: 1-待付款 2-待审核 3-已发布 4-已驳回 5-已取消 6-已过期
    var taskStatus: Int = -1,// 任务单: 0-待通过 1-进行中 2-待确认 3-任务完成 4-已取消 5-已评价 6-已终止 7-待付款
    var remainTime: Long = 0,// 置顶剩余时间 毫秒
    var skillTaskState: Int = 0,
    var skillTaskStateDesc: String = "",
    var friendlyReminderRichText: String = "",
    var publisherTimelinessPackage: String = "",
    var publisherPublishDate: String = "",
    var publisherExpireDate: String = "",
    var commissionConfig: CommissionConfig = CommissionConfig(),
    var orderTask: OrderTaskModel = OrderTaskModel(),
    var bountyTask: BountyTaskDetailModel? = null,
    var localPublishExtras: RewardTaskPublishExtras = RewardTaskPublishExtras(),
    // 我的任务列表用
    var orderId: String = "",
    var expirationTime: Long = 0,
    var orderCountdownDeadline: Long = 0,
    // 草稿箱展示用
    var createAtStr: String = "",
    var releaseStatusStr: String = "",
    var publishTotalTimesStr: String = "",
) : BaseObservable(), java.io.Serializable {

    // Compared with the logged-in uid only when the object is built, including when it is decoded,
    // because a transient property gets its initializer rather than a serialized value.
    @Transient
    var isMeTask: Boolean = AccountConfig.uid == userId

    // 我发布的列表：按发布状态给出两个按钮（草稿由列表自行设置）
    @Transient
    var cancelStr: String = when (releaseStatus) { 1 -> "取消"; 2 -> "撤回"; 4, 5, 6 -> "删除"; else -> "" }

    // For example, releaseStatus 4 gives "删除" and "修改". Status 2 gives "撤回" and an empty confirm
    // text, so releaseConfirmBtn is true.
    @Transient
    var confirmStr: String = when (releaseStatus) { 1 -> "付款"; 3, 6 -> "续发"; 4 -> "修改"; 5 -> "编辑"; else -> "" }

    // Keeps the first 10 UTF-16 chars and appends "...".
    val taskTitleStr: String get() = if (taskTitle.length > 10) taskTitle.substring(0, 10) + "..." else taskTitle
    // Same rule as taskTitleStr, with a 15-char limit.
    val remarkStr: String get() = if (remark.length > 15) remark.substring(0, 15) + "..." else remark
    val nickStr: String get() = nick

    // An empty avatar stays empty instead of getting the prefix and size suffix.
    val thumbnailimage: String get() = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""

    // An empty cover stays empty; any other value gets the prefix but, unlike the avatar, no size
    // suffix.
    val coverImageStr: String get() = if (coverImage.isNotEmpty()) coverImage.prefixQN() else ""

    val homeaskTimesStr: String get() = askTimes.toString()

    val publishTimeText: String get() = TaskPublishTimeFormatter.format(createTime)

    // Clamped at zero: a total of 3 with 5 used gives "0", not "-2".
    val publishRemainingTimes: String get() = (publishTotalTimes - publishUsedTimes).coerceAtLeast(0).toString()
    val publishRemainingTimesStr: String get() = publishRemainingTimes

    val imageCount: Int get() = taskImages.size
    val hasAttachment: Boolean get() = taskAttachments.isNotEmpty()
    // 待付款剩余毫秒
    val exTime: Long get() = expirationTime - System.currentTimeMillis()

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
            // DistanceUtil returns metres as a double, which is rounded to the nearest whole
            // metre.
            DistanceUtil.getDistance(
                LatLng(AppConfig.userLatitude, AppConfig.userLongitude),
                LatLng(latitude, longitude)
            ).roundToInt()
        } else 0

    // Empty for tasks without coordinates.
    val distanceText: String
        get() = when {
            // Worked values: 850 gives "850m", and 2750 gives "2km" because integer division
            // truncates. A task that has a latitude while the user has none has distance 0 and
            // shows "0m".
            latitude <= 0 -> ""
            distance < 1000 -> "${distance}m"
            else -> "${distance / 1000}km"
        }

    @get:Bindable
    val addressStr: String get() = address.ifEmpty { city }

    val isAddress: Boolean get() = addressStr.isNotBlank()

    val askTimesStr: String get() = askTimes.toString()

    val taskScopeText: String
        get() = when (taskScope) { 0 -> "全国"; 1 -> "同城"; 2 -> "附近"; else -> "" }
    val taskTypeStr: String get() = taskScopeText

    // For 全国 a single fixed label; other scopes drop empty city or street values.
    val addressList: List<String>
        get() = if (taskScope == 0) listOf("线上结款") else nearbyTaglist

    // 附近 tab: city, street and distance, whatever the task's scope.
    val nearbyTaglist: List<String> get() = listOf(city, street, distanceText).filter { it.isNotEmpty() }

    val isMeTaskPublistTime: Boolean get() = isMeTask

    /* Status 2 (rejected) shows the reason box to the owner. */
    val isstatus: Boolean get() = isMeTask && executionStatus == 2

    val statustext: String get() = cause

    val executionStatusdes: String
        get() = when (executionStatus) {
            // Codes 4 and any other unlisted value give an empty label.
            0 -> "待审核"; 1 -> "待支付"; 2 -> "已驳回"; 3 -> "进行中"; 5, 6 -> "待确认"
            7 -> "已完成"; 8 -> "已取消"; 40 -> "已评价"; else -> ""
        }

    val requestStr: String
        get() = when (requestStatus) {
            // Status 0 and any unlisted code fall to the default "待接单".
            1 -> "待通过"; 2 -> "已拒绝"; 3, 7 -> "进行中"; 4 -> "待确认"; 6 -> "已完成"
            10 -> "禁止接单"; 40 -> "已评价"; else -> "待接单"
        }

    // True for either unpaid marker: releaseStatus 1 on the publishing side or taskStatus 7 on the
    // task-order side.
    val isPendingOrder: Boolean get() = releaseStatus == 1 || taskStatus == 7

    /* 我发布的：按钮为 true 时隐藏 */
    val releaseCancelBtn: Boolean get() = cancelStr.isEmpty()
    val releaseConfirmBtn: Boolean get() = confirmStr.isEmpty()

    val releaseStatusTextColor: Int
        get() = when (releaseStatus) {
            // These are theme attribute ids, not colour values, so the caller has to resolve them
            // against the current theme.
            1 -> R.attr.color_FF8C00; 2 -> R.attr.color_0096F3; 3 -> R.attr.color_2EA100
            4 -> R.attr.color_FF3A3A; else -> R.attr.color_999999
        }

    // Cancelled (5) and expired (6) releases grey out the amount; every other status uses the
    // accent attribute.
    val amountTextColor: Int get() = if (releaseStatus == 5 || releaseStatus == 6) R.attr.color_999999 else R.attr.color_D47F48
    val amountUnitTextColor: Int get() = amountTextColor

    /* 任务单（我发的、我接的） */
    val taskStatusStr: String
        get() = when (taskStatus) {
            0 -> "待通过"; 1 -> "进行中"; 2 -> "待确认"; 3 -> "任务完成"; 4 -> "已取消"
            5 -> "已评价"; 6 -> "已终止"; 7 -> "待付款"; else -> ""
        }

    val taskStatusTextColor: Int
        get() = when (taskStatus) {
            0, 2 -> R.attr.color_0096F3; 1 -> R.attr.color_FF8C00; 3, 5 -> R.attr.color_2EA100
            7 -> R.attr.color_FF3A3A; else -> R.attr.color_999999
        }

    // Same greying rule for task orders, keyed on cancelled (4) and terminated (6).
    val amountTexttaskStatusColor: Int get() = if (taskStatus == 4 || taskStatus == 6) R.attr.color_999999 else R.attr.color_D47F48
    val amountStatusUnitTextColor: Int get() = amountTexttaskStatusColor

    // 发单人：与 MeTaskSendTabFragment 的点击处理对应
    val taskStatusCancelTvStr: String
        get() = when (taskStatus) { 0, 1 -> "查看"; 2 -> "驳回"; 3 -> "去评价"; 4, 5, 6 -> "删除"; 7 -> "取消订单"; else -> "" }

    val taskStatusConfirmTvStr: String
        get() = when (taskStatus) { 2 -> "确认完成"; 4, 5, 6 -> "重新发布"; 7 -> "去付款"; else -> "" }

    // 接单人：与 AllTaskFragment 的点击处理对应
    val metaskStatusCancelTvStr: String
        get() = when (taskStatus) { 0 -> "撤销"; 1, 2 -> "取消订单"; 3 -> "去评价"; 4, 5, 6 -> "删除"; else -> "" }

    val metaskStatusConfirmTvStr: String get() = if (taskStatus == 1) "申请完成" else ""

    // For example, a publisher with taskStatus 2 gets "驳回", so the flag is false. A taker with
    // taskStatus 7 has no case in metaskStatusCancelTvStr, so the text is empty and the flag is
    // true.
    val taskStatusCancelBtn: Boolean get() = (if (isMeTask) taskStatusCancelTvStr else metaskStatusCancelTvStr).isEmpty()
    val taskStatusConfirmBtn: Boolean get() = (if (isMeTask) taskStatusConfirmTvStr else metaskStatusConfirmTvStr).isEmpty()
}
