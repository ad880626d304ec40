package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.size200
import com.solvanex.model.R
import com.solvanex.model.config.KeywordConfig
import com.solvanex.theme.R as ThemeR
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.math.roundToInt

@Serializable
data class SkillPoolModel(
    var address: String = "",
    var amount: String = "",//服务价格
    var price: String = "",//单价
    var serviceCount: String = "",//服务人数
    var avatar: String = "",//个人接单头像
    var isFavorites: Int = 0, //是否收藏 1:是 0：否
    var city: String = "",
    var contactPhone: String = "",
    var id: Long = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var nick: String = "",
    var gender: Int = 0,
    var province: String = "",
    var remark: String = "",
    var createTime: Long = 0,
    var skillTitle: String = "",
    var status: Int = 0,//10000草稿 1已发布 0 已取消 3已终止
    var street: String = "",
    var tag: String = "",
    var timeType: Int = -1,// 0=全周，1=全天，2=自定义
    var orderModel: Int = 2,// 0=集体接单，1=个人接单
    var payAmount: String = "",//收藏的金额
    var publishDays: String = "",
    var online: Int = 0,
    var offline: Int = 0,
    var skillType: Int = 0,
    var skillScopeStr: String = "",
    var skillTypeList: List<Int> = ArrayList(),
    var serviceItems: List<SkillServiceModel> = ArrayList(),//这是我申请我发布
    var skillOrderUsers: List<SkillOrderUserModel> = ArrayList(),//集体接单
    var commissionConfig: CommissionConfig = CommissionConfig(),
    var userId: Long = 0,
    var uuid: String = "",//收藏的id
    var skillTypeStr: String = "",
    /** 信誉分 */
    var credit: String = "0",
    /** 响应率 */
    var closeRate: String = "0",
    /** 好评率 */
    var applauseRate: String = "0",
    var skillAttachments: List<FileList> = ArrayList(),
    var skillImages: List<FileList> = ArrayList(),
    var filephotolist: List<FileList> = ArrayList(),
    var askTimes: Int = 0,//意向人数
    var viewTimes: Int = 0,//浏览量
    var cause: String = "",//拒绝的原因
    var offShelfReason: String = "",//下架原因
    var orderId: String = "",//冻结的订单id
    var expireTime: Long = 0, //过期的最终时间
    var creditWeight: Int = 0, //权重

    var skillOrderCount: Int = 0,//接单人数

    private val creditTag: String = "",//标签

    var coverImage: String = "",//刊例封面
    private val publisherTimelinessPackage: String = "",//服务时效
    private val publisherPublishDate: String = "", //发布时间
    private val publisherExpireDate: String = "", // 过期时间
    var likeCount: Int = 0, // 点赞数
    var dislikeCount: Int = 0, // 点踩数
    var vote: String = "NONE", //LIKE DISLIKE
    var categoryId: Int = -1, //分类Id
    var categoryName: String = "", //分类名
    var categoryIconUrl: String = "", //分类图标
    var friendlyReminderRichText: String = "",
    var taglist: List<TaskTagModel> = ArrayList(),
    var enterpriseAuth: Int = 0,//1 是企业认证
    var topped: Boolean = false, //是否置顶
    //剩余时间
    var remainTime: Long = 0 //剩余时间 毫秒
) : BaseObservable(), java.io.Serializable {
    // Derived strings below are computed once, when the object is built; changing a source field
    // later, such as likeCount after a vote, does not refresh them.
    val skillOrderCountStr = if (skillOrderCount > 0) "$skillOrderCount" + "人" else ""

    val contactPhoneStr = if (contactPhone.isNotEmpty()) contactPhone.desensitize() else ""

    // 12345 gives "1W+踩", 1500 gives "1K+踩", 999 gives "999踩".
    var dislikeCountStr: String = if (dislikeCount >= 10000)
        "${dislikeCount / 10000}W+"+ "踩"
    else if (dislikeCount >= 1000)
        "${dislikeCount / 1000}K+"+ "踩"
    else
        "$dislikeCount"+ "踩"

    var likeCountStr: String = if (likeCount >= 10000)
        "${likeCount / 10000}W+"+ "赞"
    else if (likeCount >= 1000)
        "${likeCount / 1000}K+"+ "赞"
    else
        "$likeCount"+ "赞"

    // Any vote value other than "NONE" or "LIKE" maps to 2.
    var isVote: Int = if (vote == "NONE") 0 else if (vote == "LIKE") 1 else 2

    // The value is either a URL string or a drawable resource id, so it is kept out of
    // serialization.
    @Transient
    val coverImageAdd = if (coverImage.isNotEmpty()) coverImage.prefixQN() else R.drawable.ic_upload_img
    val coverImageStr = coverImage.prefixQN().size200()
    // 冻结中（待付款）
    val isPendingOrder = status == 5 && orderId.isNotEmpty()


    @Transient
    val skillTitleStr: String by lazy {
        // The cut counts UTF-16 chars, so a 12-char title becomes its first 10 chars plus "...".
        if (skillTitle.isNotEmpty()) {
            val content = skillTitle
            if (content.length > 10) {
                val str = content.substring(0, 10)
                "$str..."
            } else {
                content
            }
        } else {
            ""
        }
    }


    @Transient
    val remarkStr: String by lazy {
        // Same rule as the title, with a 15-char limit.
        if (remark.isNotEmpty()) {
            val content = remark
            if (content.length > 15) {
                val str = content.substring(0, 15)
                "$str..."
            } else {
                content
            }
        } else {
            ""
        }
    }

    // This is a snapshot taken when the object is built and goes negative once expireTime has
    // passed.
    private val exTime = expireTime - System.currentTimeMillis()

    //距离 单位米
    val distance: Int =
        if (KeywordConfig.userLatitude <= 0 ||
            KeywordConfig.userLongitude <= 0 ||
            this.latitude <= 0 ||
            this.longitude <= 0
        ) {
            0
        } else {
            try {
                DistanceUtil.getDistance(
                    LatLng(KeywordConfig.userLatitude, KeywordConfig.userLongitude),
                    LatLng(this.latitude, this.longitude)
                ).roundToInt()
            } catch (e: Exception) {
                0
            }
        }

    // Whole kilometres are truncated: 999 gives "距离：999m", 1999 gives "距离：1km".
    val distanceStr: String = if (distance <= 0) "" else if (distance < 1000) "距离：$distance" + "m" else "距离：${distance / 1000}km"
    val statusdes = if (status == 6) "已驳回" else ""

    val distanceText: String = if (distance <= 0) "" else if (distance < 1000) "$distance" + "m" else "${distance / 1000}km"
    val skillTypeText = if (skillType == 0) "线上人才" else "$street $distanceText"


    // Online talent (skillType 0) lists the category and tag; any other type lists the category,
    // city and street.
    val taglistStr = if (skillType == 0) {
        if (tag.isEmpty()) {
            "$categoryName"
        } else {
            "$categoryName,$tag"
        }
    } else {
        "$categoryName,$city,$street"
    }

    val nearbyTaglist = "$categoryName,$city,$street,$distanceStr"


    // A createTime of 0 formats as the epoch in the device time zone.
    var createTimeStr = "创建时间：" + TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")
    val collectTimeStr ="收藏时间："+ TimeUtils.millis2String(createTime, "yyyy-MM-dd")

    var statusStr = when (status) {
        6 -> "已驳回"
        1 -> "已发布"
        3 -> "已终止"
        4 -> "审核中"
        5 -> if (orderId.isNotEmpty()) "" else "付款失败"
        0 -> "已取消"
        7 -> "已过期"
        10000 -> "草稿"
        else -> ""
    }
    var statustextcolor = when (status) {
        6 -> ThemeR.attr.color_FF3A3A
        1 -> ThemeR.attr.color_D47F48
        3 -> ThemeR.attr.color_999999
        4 -> ThemeR.attr.color_FF8C00
        5 -> if (orderId.isNotEmpty()) ThemeR.attr.color_FF8C00 else ThemeR.attr.color_999999
        0 -> ThemeR.attr.color_999999
        7 -> ThemeR.attr.color_999999
        10000 -> ThemeR.attr.color_999999
        else -> ThemeR.attr.color_FFFFFF
    }
    var statusbgcolor = when (status) {
        4 -> ThemeR.attr.color_FFF0DD
        5 -> if (orderId.isNotEmpty()) ThemeR.attr.color_FFF0DD else ThemeR.attr.color_FFFFFF
        6 -> ThemeR.attr.color_FFEEEE
        else -> ThemeR.attr.color_FFFFFF
    }

    var statusbgPadding = (status == 4 || status == 6)

    var consultIsGone = status == 4
    var viewsIsGone = status == 1 || status == 4

    // Status 2 has a button text here and in viewsStr, but statusStr shows nothing for it.
    var consultStr = when (status) {
        0,
        2,
        3,
        6,
        7 -> "删除"
        1 -> "撤回"
        5 -> if (orderId.isNotEmpty()) "取消" else "删除"
        else -> ""
    }
    var viewsStr = when (status) {
        0,
        1,
        2,
        3,
        7 -> "编辑"
        5 -> if (orderId.isNotEmpty()) "付款" else "编辑"
        6 -> "修改"
        else -> ""
    }


    var thumbnailimage: String = if (avatar.isNotEmpty())
        avatar.prefixQN().size200()
    else
        ""

    // Rates arrive as strings, and the percent sign is appended as is.
    val closeRateStr = "$closeRate%"
    val applauseRateStr = "$applauseRate%"


    val remarkCollectStr = "服务详情: $remark"
    // Only the city is shown; the address just decides whether anything appears.
    val addressStr = if (address.isNotEmpty()) city + "..." else ""

    // The switch to thousands happens above 1000, not at it: 1000 gives "1000", 1001 gives "1k+",
    // 25000 gives "2W+".
    val viewTimesStr = if (viewTimes >= 10000)
        "${viewTimes / 10000}W+"
    else if (viewTimes <= 1000)
        "$viewTimes"
    else
        "${viewTimes / 1000}k+"

    // Above 1000 the count is shown in thousands with no unit: 2500 gives " | 浏览量2".
    val homeViewTimesStr = " | 浏览量${if (viewTimes > 1000) viewTimes / 1000 else viewTimes}"



    val amountStr = "$amount"
}
