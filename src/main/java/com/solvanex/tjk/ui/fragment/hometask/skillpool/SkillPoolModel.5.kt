package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.size200
import com.solvanex.model.R
import com.solvanex.model.config.KeywordConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.math.roundToInt

/**
 * @Description: 技能池bean
 */
@Serializable
class SkillPoolModel(
    private var address: String,
    private var amount: String,
    private var price: String,
    private var serviceCount: String,/*头像*/
    private var avatar: String,/*收藏状态*/
    private var isFavorites: Int,/*城市*/
    private var city: String,/*联系电话*/
    private var contactPhone: String,
    /*技能编号*/
    private var id: Long,
    private var latitude: Double,
    private var longitude: Double,
    /*用户昵称*/
    private var nick: String,
    /**
     * 用户性别
     */
    private var gender: Int,
    /*省份*/
    private var province: String,
    /*服务详情,*/
    private var remark: String,
    /*创建时间戳*/
    private var createTime: Long,/*技能标题*/
    private var skillTitle: String,/*状态-0:取消 1:已发布 3.已终止 4.审核中 5.待支付 6.驳回*/
    private var status: Int,/*街道*/
    private var street: String,/*服务标签*/
    private var tag: String,
    private var timeType: Int,
    private var orderModel: Int,
    private var payAmount: String,
    private var publishDays: String,
    private var online: Int,
    private var offline: Int,
    private var skillType: Int,
    private var skillScopeStr: String,
    private var skillTypeList: List<Int>,
    private var serviceItems: List<SkillServiceModel>,
    private var skillOrderUsers: List<SkillOrderUserModel>,
    /*佣金配置*/
    private var commissionConfig: CommissionConfig,
    /*用户ID*/
    private var userId: Long,/*编号*/
    private var uuid: String,/*技能类型*/
    private var skillTypeStr: String,
    private var credit: String,/*关闭率*/
    private var closeRate: String,/*鼓掌率*/
    private var applauseRate: String,
    private var skillAttachments: List<FileList>,/*技能图片*/
    private var skillImages: List<FileList>,
    private var filephotolist: List<FileList>,
    private var askTimes: Int,/*被浏览次数*/
    private var viewTimes: Int,
    private var cause: String,
    private var offShelfReason: String,/*订单id*/
    private var orderId: String,/*预截止时间*/
    private var expireTime: Long,/*信誉权重*/
    private var creditWeight: Int,/*服务人次*/
    private var skillOrderCount: Int,/*标签*/
    private val creditTag: String,/*封面*/
    private var coverImage: String,/*时效套餐*/
    private val publisherTimelinessPackage: String,
    /*发布时间*/
    private val publisherPublishDate: String,
    /*过期时间*/
    private val publisherExpireDate: String, /*点赞数量*/
    private var likeCount: Int, /*踩数量*/
    private var dislikeCount: Int, /*投票状态：NONE 未操作，LIKE 点赞，其他为踩*/
    private var vote: String,/*技能类型id*/
    private var categoryId: Int,/*技能名称*/
    private var categoryName: String,/*技能icon*/
    private var categoryIconUrl: String,
    private var friendlyReminderRichText: String,/*标签*/
    private var taglist: List<TaskTagModel>,/*企业认证*/
    private var enterpriseAuth: Int,/*是否置顶*/
    private var topped: Boolean,/*剩余时间*/
    private var remainTime: Long
) : BaseObservable(), java.io.Serializable {
    /**
     * 封面，为空时显示上传图标
     */
    @Transient
    private val coverImageAdd: Any =
        if (coverImage.isNotEmpty()) prefixQN(coverImage) else R.drawable.ic_upload_img
    private val coverImageStr: String = size200(prefixQN(coverImage))

    // Titles longer than 10 characters are cut to the first 10 plus "...", so a 12-character title
    // shows 13 characters.
    val skillTitleStr: String by lazy {
        if (skillTitle.isNotEmpty()) {
            if (skillTitle.length > 10) {
                var skillTitleValue = skillTitle.substring(0, 10)
                skillTitleValue = "$skillTitleValue..."
                skillTitleValue
            } else {
                skillTitle
            }
        } else {
            ""
        }
    }
    // The same rule as skillTitleStr, with a limit of 15 characters.
    val remarkStr: String by lazy {
        if (remark.isNotEmpty()) {
            if (remark.length > 15) {
                var remarkValue = remark.substring(0, 15)
                remarkValue = "$remarkValue..."
                remarkValue
            } else {
                remark
            }
        } else {
            ""
        }
    }
    // Status 5 with an orderId is a payment still pending. Status 5 without one is the
    // failed-payment case labelled in statusStr.
    private val isPendingOrder = status == 5 && orderId.isNotEmpty()
    // Computed once at construction, so it does not count down afterwards. It is negative once
    // expireTime has passed.
    private val exTime: Long = expireTime - System.currentTimeMillis() //剩余时间

    //计算经纬度距离(单位为m，四舍五入取整)
    val distance: Int =
        if (KeywordConfig.userLatitude <= 0 || KeywordConfig.userLongitude <= 0 || latitude <= 0 || longitude <= 0) {
            // Any coordinate that is zero or negative, for the user or for this skill, counts as
            // missing and gives 0. Every other display field treats 0 as "no distance".
            0
        } else {
            try {
                DistanceUtil.getDistance(
                    LatLng(KeywordConfig.userLatitude, KeywordConfig.userLongitude),
                    LatLng(latitude, longitude)
                ).roundToInt()
            } catch (e: Exception) {
                // A failure inside DistanceUtil also gives 0, so the distance label comes out
                // empty.
                0
            }
        }

    // Integer division truncates: 999 gives "距离：999m", and 1999 gives "距离：1km".
    val distanceStr =
        if (distance <= 0) {
            ""
        } else if (distance < 1000) {
            "距离：${distance}m"
        } else {
            "距离：${distance / 1000}km"
        }

    private val statusdes = if (status == 6) "已驳回" else ""

    private val distanceText: String = if (distance <= 0) {
        ""
    } else if (distance < 1000) {
        "${distance}m"
    } else {
        "${distance / 1000}km"
    }

    //0线上人才，1线下人才
    private val skillTypeText = if (skillType == 0) "线上人才" else "$street $distanceText"

    //技能标签
    private val taglistStr: String = if (skillType == 0) {
        // For online talent the tag is appended only when present, so no trailing comma appears.
        // For offline talent, city and street are always joined, even when empty.
        if (tag.isNotEmpty()) {
            "$categoryName,$tag"
        } else {
            categoryName
        }
    } else {
        "$categoryName,$city,$street"
    }

    //附近人才标签
    private val nearbyTaglist = "$categoryName,$city,$street,$distanceStr"

    // Zero or a negative count shows nothing rather than "0人".
    private val skillOrderCountStr = if (skillOrderCount > 0) "$skillOrderCount" + "人" else ""

    private val contactPhoneStr: String = if (contactPhone.isNotEmpty()) desensitize(contactPhone) else ""

    private var createTimeStr: String = "创建时间：" + TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")

    //收藏的时间
    private val collectTimeStr: String = "收藏时间：" + TimeUtils.millis2String(createTime, "yyyy-MM-dd")

    val amountStr: String = amount.toString()


    private var statusStr = when (status) {
        //状态-0:取消 1:已发布 3.已终止 4.审核中 5.待支付 6.驳回
        10000 -> "草稿"
        0 -> "已取消"
        1 -> "已发布"
        3 -> "已终止"
        4 -> "审核中"
        // Status 5 with an orderId gets no label. Only the action buttons mark it, as "取消" and
        // "付款".
        5 -> if (orderId.isEmpty()) "付款失败" else ""
        6 -> "已驳回"
        7 -> "已过期"
        else -> ""
    }
    private var statustextcolor = when (status) {
        1 -> com.solvanex.theme.R.attr.color_D47F48
        4 -> com.solvanex.theme.R.attr.color_FF8C00
        5 -> if (orderId.isNotEmpty()) com.solvanex.theme.R.attr.color_FF8C00 else com.solvanex.theme.R.attr.color_999999
        6 -> com.solvanex.theme.R.attr.color_FF3A3A
        0, 3, 7, 10000 -> com.solvanex.theme.R.attr.color_999999
        else -> com.solvanex.theme.R.attr.color_FFFFFF
    }
    private var statusbgcolor = when (status) {
        //状态-0:取消 1:已发布 3.已终止 4.审核中 6.驳回
        4 -> com.solvanex.theme.R.attr.color_FFF0DD
        5 -> if (orderId.isNotEmpty()) com.solvanex.theme.R.attr.color_FFF0DD else com.solvanex.theme.R.attr.color_FFFFFF
        6 -> com.solvanex.theme.R.attr.color_FFEEEE
        else -> com.solvanex.theme.R.attr.color_FFFFFF
    }
    // Extra padding applies only to 审核中 and 驳回, the two statuses with a fixed tinted background.
    private var statusbgPadding = status == 4 || status == 6
    private var consultIsGone = status == 4
    private var viewsIsGone = status == 1 || status == 4
    // Label of the left action button per status. An empty string means the status gets no such
    // action.
    private var consultStr = when (status) {
        1 -> "撤回"
        5 -> if (orderId.isNotEmpty()) "取消" else "删除"
        0, 2, 3, 6, 7 -> "删除"
        else -> ""
    }
    private var viewsStr = when (status) {
        //状态-0:取消 1:已发布 3.已终止 4.审核中 5.待支付 6.驳回
        1, 3, 7, 0, 2 -> "编辑"
        5 -> if (orderId.isNotEmpty()) "付款" else "编辑"
        6 -> "修改"
        else -> ""
    }
    private var thumbnailimage =
        if (avatar.isNotEmpty()) size200(prefixQN(avatar)) else ""

    //关闭率
    private val closeRateStr = "$closeRate%"

    //点赞率
    private val applauseRateStr = "$applauseRate%"
    private val remarkCollectStr = "服务详情: $remark"
    // The label shows the city, not the address. The address only decides whether the label
    // appears.
    private val addressStr = if (address.isNotEmpty()) "$city..." else ""

    // 1000 stays "1000", 1001 to 9999 give "1k+" to "9k+", and 10000 or more gives "1W+" and up.
    private val viewTimesStr = if (viewTimes >= 10000) {
        "${viewTimes / 10000}W+"
    } else if (viewTimes <= 1000) {
        "$viewTimes"
    } else {
        "${viewTimes / 1000}k+"
    }
    // There is no W tier here: 25000 gives " | 浏览量25k+", and 1000 stays " | 浏览量1000".
    private val homeViewTimesStr: String =
        " | 浏览量${if (viewTimes > 1000) "${viewTimes / 1000}k+" else viewTimes}"
    private val skillOrderHistoryStr
        get() = "接单历史$serviceCount"

    // 1500 gives "1K+赞" and 23000 gives "2W+赞". dislikeCountStr uses the same thresholds.
    private var likeCountStr: String = when {
        likeCount >= 10000 -> "${likeCount / 10000}W+赞"
        likeCount >= 1000 -> "${likeCount / 1000}K+赞"
        else -> "${likeCount}赞"
    }
    private var dislikeCountStr: String = when {
        dislikeCount >= 10000 -> "${dislikeCount / 10000}W+踩"
        dislikeCount >= 1000 -> "${dislikeCount / 1000}K+踩"
        else -> "${dislikeCount}踩"
    }
    // Any vote other than "NONE" or "LIKE" maps to 2, the 踩 state, including an empty string.
    private var isVote = when (vote) {
        //0->未操作 1->点赞 2->其他（踩）
        "NONE" -> 0
        "LIKE" -> 1
        else -> 2
    }
}
