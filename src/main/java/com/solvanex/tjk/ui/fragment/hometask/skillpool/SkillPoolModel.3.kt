package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.size200
import com.solvanex.model.config.KeywordConfig
import com.solvanex.theme.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.qiniu.prefixQN
import kotlin.math.roundToInt

/**
 * Server JSON fields come first, then display fields derived from them. The derived values are
 * computed once from the field values at initialization, so assigning a source field later does
 * not refresh them.
 */
@kotlinx.serialization.Serializable
class SkillPoolModel : BaseObservable(), java.io.Serializable{

    //------------------------------- 以下是服务端JSON的属性----------------------------------
    @kotlinx.serialization.SerialName(value = "address")
    var address: String = ""

    @kotlinx.serialization.SerialName(value = "amount")
    var amount: String = ""

    @kotlinx.serialization.SerialName(value = "price")
    var price: String = ""


    @kotlinx.serialization.SerialName(value = "serviceCount")
    var serviceCount: String = ""


    @kotlinx.serialization.SerialName(value = "avatar")
    var avatar: String = ""

    @kotlinx.serialization.SerialName(value = "isFavorites")
    var isFavorites: Int = 0

    //城市
    @kotlinx.serialization.SerialName(value = "city")
    var city: String = ""

    //联系人电话
    @kotlinx.serialization.SerialName(value = "contactPhone")
    var contactPhone: String = ""

    //任务ID
    @kotlinx.serialization.SerialName(value = "id")
    var id: Long = 0

    //纬度
    @kotlinx.serialization.SerialName(value = "latitude")
    var latitude: Double = 0.0


    //经度
    @kotlinx.serialization.SerialName(value = "longitude")
    var longitude: Double = 0.0

    //发布人名称
    @kotlinx.serialization.SerialName(value = "nick")
    var nick: String = ""


    @kotlinx.serialization.SerialName(value = "gender")
    var gender: Int = 0

    //省
    @kotlinx.serialization.SerialName(value = "province")
    var province: String = ""


    //备注
    @kotlinx.serialization.SerialName(value = "remark")
    var remark: String = ""

    //任务创建时间
    @kotlinx.serialization.SerialName(value = "createTime")
    var createTime: Long = 0

    //技能标题
    @kotlinx.serialization.SerialName(value = "skillTitle")
    var skillTitle: String = ""

    //技能状态（0:已取消 1:已发布 3:已终止 4:审核中 6:已驳回 7:已过期 10000:草稿）
    @kotlinx.serialization.SerialName(value = "status")
    var status: Int = 0

    //街道
    @kotlinx.serialization.SerialName(value = "street")
    var street: String = ""


    //技能标签
    @kotlinx.serialization.SerialName(value = "tag")
    var tag: String =""

    //技能时间类型（1:定时 2:正常）
    @kotlinx.serialization.SerialName(value = "timeType")
    var timeType: Int = -1

    //接单模式
    @kotlinx.serialization.SerialName(value = "orderModel")
    var orderModel: Int = 2

    //付费金额
    @kotlinx.serialization.SerialName(value = "payAmount")
    var payAmount: String =""


     //发布天数
    @kotlinx.serialization.SerialName(value = "publishDays")
    var publishDays: String =""

    //技能服务时间（上）
    @kotlinx.serialization.SerialName(value = "online")
    var online: Int = 0

    //技能服务时间（下）
    @kotlinx.serialization.SerialName(value = "offline")
    var offline: Int = 0


    //技能类型
    @kotlinx.serialization.SerialName(value = "skillType")
    var skillType: Int = 0


    //派单范围
    @kotlinx.serialization.SerialName(value = "skillScopeStr")
    var skillScopeStr: String =""


    //技能类型
    @kotlinx.serialization.SerialName(value = "skillTypeList")
    var skillTypeList: List<Int> = arrayListOf()


    //服务专区商品
    @kotlinx.serialization.SerialName(value = "serviceItems")
    var serviceItems: List<SkillServiceModel> = arrayListOf()

    //接单用户列表
    @kotlinx.serialization.SerialName(value = "skillOrderUsers")
    var skillOrderUsers: List<SkillOrderUserModel> = arrayListOf()

    //金额明细（仅提供数字）
    @kotlinx.serialization.SerialName(value = "commissionConfig")
    var commissionConfig: CommissionConfig = CommissionConfig()

    //发布人ID
    @kotlinx.serialization.SerialName(value = "userId")
    var userId: Long = 0

    //发布人UUID
    @kotlinx.serialization.SerialName(value = "uuid")
    var uuid: String = ""

    /**技能类型（1:安装类, 2:上门类, 3:服务专区）*/
    @kotlinx.serialization.SerialName(value = "skillTypeStr")
    var skillTypeStr: String = ""

    /**信用分*/
    @kotlinx.serialization.SerialName(value = "credit")
    var credit: String ="0"

    /**接单速率（最近3个月）*/
    @kotlinx.serialization.SerialName(value = "closeRate")
    var closeRate: String = "0"

    /**好评率（最近3个月）*/
    @kotlinx.serialization.SerialName(value = "applauseRate")
    var applauseRate: String = "0"

    /**技能附件*/
    @kotlinx.serialization.SerialName(value = "skillAttachments")
    var skillAttachments: List<FileList> = arrayListOf()

    /**技能图片*/
    @kotlinx.serialization.SerialName(value = "skillImages")
    var skillImages: List<FileList> = arrayListOf()

    @kotlinx.serialization.SerialName(value = "filephotolist")
    var filephotolist: List<FileList> = arrayListOf()

    /**咨询次数*/
    @kotlinx.serialization.SerialName(value = "askTimes")
    var askTimes: Int = 0

    /**浏览次数*/
    @kotlinx.serialization.SerialName(value = "viewTimes")
    var viewTimes: Int = 0

    /**下架原因*/
    @kotlinx.serialization.SerialName(value = "cause")
    var cause: String = ""

    /**下架原因*/
    @kotlinx.serialization.SerialName(value = "offShelfReason")
    var offShelfReason: String = ""

    /**接单订单ID*/
    @kotlinx.serialization.SerialName(value = "orderId")
    var orderId: String = ""

    /**订单过期时间*/
    @kotlinx.serialization.SerialName(value = "expireTime")
    var expireTime: Long = 0

    /**信用权重*/
    @kotlinx.serialization.SerialName(value = "creditWeight")
    var creditWeight : Int = 0

    /**我的视角下，该技能帖的已接订单数*/
    @kotlinx.serialization.SerialName(value = "skillOrderCount")
    var skillOrderCount : Int = 0

    /**标签*/
    @kotlinx.serialization.SerialName(value = "creditTag")
    val creditTag : String=""

    /**封面图ID*/
    @kotlinx.serialization.SerialName(value = "coverImage")
    var coverImage: String =""

    /**及时套餐：1及时套餐，0普通贴; 10: 免费套餐，20：普通套餐，30：个性套餐*/
    @kotlinx.serialization.SerialName(value = "publisherTimelinessPackage")
    val publisherTimelinessPackage: String =""

    /**发布时间 */
    @kotlinx.serialization.SerialName(value = "publisherPublishDate")
    val publisherPublishDate: String =""

    /**到期时间 */
    @kotlinx.serialization.SerialName(value = "publisherExpireDate")
    val publisherExpireDate: String =""

    /**点赞数*/
    @kotlinx.serialization.SerialName(value = "likeCount")
    var likeCount: Int =0

    /**不喜欢数*/
    @kotlinx.serialization.SerialName(value = "dislikeCount")
    var dislikeCount: Int =0

    /**投票*/
    @kotlinx.serialization.SerialName(value = "vote")
    var vote: String ="NONE"

    /**分类ID*/
    @kotlinx.serialization.SerialName(value = "categoryId")
    var categoryId: Int = -1

    /**分类名称*/
    @kotlinx.serialization.SerialName(value = "categoryName")
    var categoryName: String = ""

    /**分类图标*/
    @kotlinx.serialization.SerialName(value = "categoryIconUrl")
    var categoryIconUrl: String = ""

    /**友好富文本提醒*/
    @kotlinx.serialization.SerialName(value = "friendlyReminderRichText")
    var friendlyReminderRichText: String = ""

    /**接口返回的标签列表*/
    @kotlinx.serialization.SerialName(value = "taglist")
    var taglist: List<TaskTagModel> = arrayListOf()

    /**企业认证标识，1:已认证，0:未认证*/
    @kotlinx.serialization.SerialName(value = "enterpriseAuth")
    var enterpriseAuth: Int = 0

    /**服务端返回的是否置顶标识*/
    @kotlinx.serialization.SerialName(value = "topped")
    var topped = false

    /**置顶剩余时间*/
    @kotlinx.serialization.SerialName(value = "remainTime")
    var remainTime: Long = 0


    //---------------------------------------------以下是前端解析展示的字段--------------------------------------
    /**已接单人数*/
    val skillOrderCountStr : String= if (skillOrderCount > 0) "${skillOrderCount}人" else ""

    /**脱敏后的联系电话*/
    val contactPhoneStr : String = if (contactPhone.isNotEmpty()) contactPhone.desensitize() else ""

    /**
     * Whole-unit truncation, e.g. 12345 gives "1W+踩", 1500 gives "1K+踩" and 999 gives "999踩".
     */
    var dislikeCountStr : String = if (dislikeCount >= 10000) {
        "${dislikeCount / 10000}W+踩"
    } else if (dislikeCount < 1000) {
        "${dislikeCount}踩"
    } else {
        "${dislikeCount / 1000}K+踩"
    }

    var likeCountStr : String = if (likeCount >= 10000) {
        "${likeCount / 10000}W+赞"
    } else if (likeCount < 1000) {
        "${likeCount}赞"
    } else {
        "${likeCount / 1000}K+赞"
    }

    /**投票状态：NONE为0，LIKE为1，其他为2*/
    var isVote : Int = when (vote) {
        "NONE" -> 0
        "LIKE" -> 1
        else -> 2
    }

    /**封面图URL*/
    val coverImageStr: String = coverImage.prefixQN().size200()

    /**
     * Status 5 with a non-empty orderId marks an order still awaiting payment; several display
     * fields below branch on the same pair.
     */
    val isPendingOrder: Boolean = status == 5 && orderId.isNotEmpty()

    /**距离订单过期的剩余时间（毫秒）*/
    val exTime: Long = expireTime - System.currentTimeMillis()

    /**距离*/
    val distance: Int = if (KeywordConfig.userLatitude <= 0.0 || KeywordConfig.userLongitude <= 0.0
        || latitude <= 0.0 || longitude <= 0.0
    ) {
        // A coordinate of zero or below counts as missing on either side, so points with negative
        // latitude or longitude also show no distance.
        0
    } else {
        try {
            // Any exception from the distance call falls back to 0, which the text fields below
            // treat as "no distance".
            DistanceUtil.getDistance(
                LatLng(KeywordConfig.userLatitude, KeywordConfig.userLongitude),
                LatLng(latitude, longitude)
            ).roundToInt()
        } catch (e: Exception) {
            0
        }
    }

    /**距离（String形式）*/
    val distanceStr: String = if (distance <= 0) {
        ""
    } else if (distance < 1000) {
        "距离：${distance}m"
    } else {
        "距离：${distance / 1000}km"
    }

    /**任务状态描述*/
    val statusdes: String = if (status == 6) "已驳回" else ""

    /**
     * Integer division truncates, e.g. 1500 gives "1km" and 999 gives "999m"; 0 or less gives an
     * empty string.
     */
    val distanceText: String = if (distance <= 0) {
        ""
    } else if (distance < 1000) {
        "${distance}m"
    } else {
        "${distance / 1000}km"
    }

    /**
     * skillType 0 is shown as online talent without a location; any other type shows street plus
     * distance, even if both are empty.
     */
    val skillTypeText: String = if (skillType == 0) "线上人才" else "$street $distanceText"

    val taglistStr: String = if (skillType == 0) {
        // When tag is empty only the category is used, so no trailing comma appears.
        if (tag.isEmpty()) categoryName else "$categoryName,$tag"
    } else {
        "$categoryName,$city,$street"
    }

    val nearbyTaglist: String = "$categoryName,$city,$street,$distanceStr"

    /**
     * createTime of 0 is still formatted, as the epoch in the device time zone.
     */
    var createTimeStr: String = "创建时间：" + TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")

    /**
     * Uses createTime at day precision.
     */
    val collectTimeStr: String = "收藏时间：" + TimeUtils.millis2String(createTime, "yyyy-MM-dd")

    /**任务状态名称*/
    var statusStr: String = when (status) {
        0 -> "已取消"
        1 -> "已发布"
        3 -> "已终止"
        4 -> "审核中"
        // Status 5 with an orderId shows no label here; the pending state is carried by the colors
        // and action labels instead.
        5 -> if (orderId.isEmpty()) "付款失败" else ""
        6 -> "已驳回"
        7 -> "已过期"
        10000 -> "草稿"
        else -> ""
    }

    /**任务状态文字颜色*/
    var statustextcolor: Int = when (status) {
        // Values are theme attribute ids, not color ints, so they must be resolved against the
        // current theme.
        0 -> R.attr.color_999999
        1 -> R.attr.color_D47F48
        3 -> R.attr.color_999999
        4 -> R.attr.color_FF8C00
        // Orange for a pending payment, grey for a failed one.
        5 -> if (orderId.isNotEmpty()) R.attr.color_FF8C00 else R.attr.color_999999
        6 -> R.attr.color_FF3A3A
        7, 10000 -> R.attr.color_999999
        else -> R.attr.color_FFFFFF
    }

    /**文字的背景颜色*/
    var statusbgcolor: Int = when (status) {
        // Tinted background only for status 4, 6 and pending status 5; others get white.
        4 -> R.attr.color_FFF0DD
        5 -> if (orderId.isNotEmpty()) R.attr.color_FFF0DD else R.attr.color_FFFFFF
        6 -> R.attr.color_FFEEEE
        else -> R.attr.color_FFFFFF
    }

    /**文字的背景颜色padding*/
    var statusbgPadding: Boolean = status == 4 || status == 6

    /**咨询次数是否隐藏*/
    var consultIsGone: Boolean = when (status) {
        // Only status 4 hides the consult count.
        4 -> true
        else -> false
    }

    /**浏览次数是否隐藏*/
    var viewsIsGone: Boolean = when (status) {
        // Status 1 and 4 hide the view count.
        1, 4 -> true
        else -> false
    }

    var consultStr: String = when (status) {
        // Label of the first action button for each status; status 4 and 10000 get none.
        0, 2, 3, 6, 7 -> "删除"
        1 -> "撤回"
        // A pending order can be cancelled; a failed payment can only be deleted.
        5 -> if (orderId.isNotEmpty()) "取消" else "删除"
        else -> ""
    }

    /**
     * Label of the second action button; status 4 and 10000 get none.
     */
    var viewsStr: String = when (status) {
        0, 1, 2, 3, 7 -> "编辑"
        // A pending order shows a pay action, a failed one returns to editing.
        5 -> if (orderId.isNotEmpty()) "付款" else "编辑"
        6 -> "修改"
        else -> ""
    }

    /**
     * An empty avatar yields an empty string, not a bare prefix.
     */
    var thumbnailimage:String = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""

    /**
     * closeRate is appended as is, so an already-formatted server value would show a doubled
     * percent sign.
     */
    val closeRateStr : String = "$closeRate%"

    val applauseRateStr : String = "$applauseRate%"

    val remarkCollectStr : String = "服务详情: $remark"

    /**
     * Shows only the city followed by an ellipsis; address only decides whether anything is shown.
     */
    val addressStr : String = if (address.isNotEmpty()) "$city..." else ""

    val viewTimesStr : String = if (viewTimes >= 10000) {
        "${viewTimes / 10000}W+"
    } else if (viewTimes <= 1000) {
        // The bound is inclusive here, so 1000 shows "1000" and 1001 shows "1k+".
        viewTimes.toString()
    } else {
        "${viewTimes / 1000}k+"
    }

    /**
     * No W tier here, so 25000 gives " | 浏览量25k+".
     */
    val homeViewTimesStr : String = if (viewTimes > 1000) {
        " | 浏览量${viewTimes / 1000}k+"
    } else {
        " | 浏览量$viewTimes"
    }

    val amountStr : String = amount.toString()

}
