/*
 * Holds one skill listing, as decoded by kotlinx.serialization from the constructor fields, and
 * turns it into display text, colors and flags for data-bound list and detail views. Most derived
 * values are body properties computed once, in declaration order, when the object is built, so
 * later writes to a var such as status or likeCount leave them stale until a new instance or
 * copy() is made. A few getters and functions (skillScopeString, cityStr, timeTypeStr, acctimeType
 * and the get… methods) recompute on every read. notifyChange() is the hook that asks bound views
 * to re-read the observable values.
 */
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
import androidx.databinding.Bindable
import com.solvanex.datastore.AccountConfig

/**
 * Only the constructor parameters take part in equals, hashCode and copy(); copy() builds a new
 * instance, so every derived body value is recomputed from the copied fields.
 */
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
    val publisherTimelinessPackage: String = "",//服务时效
    val publisherPublishDate: String = "", //发布时间
    val publisherExpireDate: String = "", // 过期时间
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
    // Zero or negative counts give an empty string, so the bound view shows nothing rather than
    // "0人".
    val skillOrderCountStr = if (skillOrderCount > 0) "$skillOrderCount" + "人" else ""

    val contactPhoneStr = if (contactPhone.isNotEmpty()) contactPhone.desensitize() else ""

    // Integer division truncates: 12345 gives "1W+踩", 1500 gives "1K+踩", 999 gives "999踩".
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

    // Only "NONE" maps to 0 and "LIKE" to 1; "DISLIKE" and any other value map to 2.
    var isVote: Int = if (vote == "NONE") 0 else if (vote == "LIKE") 1 else 2

    // Holds either a prefixed image URL string or a drawable resource id, so callers must handle
    // both types; @Transient keeps it out of kotlinx serialization.
    @Transient
    val coverImageAdd = if (coverImage.isNotEmpty()) coverImage.prefixQN() else R.drawable.ic_upload_img
    val coverImageStr = coverImage.prefixQN().size200()
    // 冻结中（待付款）
    val isPendingOrder = status == 5 && orderId.isNotEmpty()


    @Transient
    val skillTitleStr: String by lazy {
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

    // A snapshot taken at construction; it does not count down afterwards and goes negative once
    // expireTime has passed.
    val exTime = expireTime - System.currentTimeMillis()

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

    // 850 gives "距离：850m"; 2600 gives "距离：2km", because integer division drops the remainder. It
    // must stay below distance, since initializers run in order.
    val distanceStr: String = if (distance <= 0) "" else if (distance < 1000) "距离：$distance" + "m" else "距离：${distance / 1000}km"
    val statusdes = if (status == 6) "已驳回" else ""

    val distanceText: String = if (distance <= 0) "" else if (distance < 1000) "$distance" + "m" else "${distance / 1000}km"
    // For skillType other than 0 with distance 0, this becomes the street followed by a trailing
    // space.
    val skillTypeText = if (skillType == 0) "线上人才" else "$street $distanceText"


    // skillType 0 shows the category plus the tag when one is set; other types show category, city
    // and street, even when those are empty.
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


    var createTimeStr = "创建时间：" + TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")
    val collectTimeStr ="收藏时间："+ TimeUtils.millis2String(createTime, "yyyy-MM-dd")

    // Status 5 with an order id gives an empty label, while the same status without one reads as a
    // failed payment.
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
    // These are theme attribute ids, not color values, so the binding side has to resolve them
    // against the current theme.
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

    // True only for statuses 4 and 6, the two that also get a tinted background in statusbgcolor.
    var statusbgPadding = (status == 4 || status == 6)

    var consultIsGone = status == 4
    var viewsIsGone = status == 1 || status == 4

    // The label for the first action button; with viewsStr it decides which actions a status
    // offers, and unlisted statuses such as 4 or 10000 get an empty label.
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


    // The avatar is prefixed, then sized; an empty avatar stays empty rather than becoming a bare
    // prefix.
    var thumbnailimage: String = if (avatar.isNotEmpty())
        avatar.prefixQN().size200()
    else
        ""

    val closeRateStr = "$closeRate%"
    val applauseRateStr = "$applauseRate%"


    val remarkCollectStr = "服务详情: $remark"
    // Shows the city followed by "..." whenever an address exists; the address text itself is not
    // included.
    val addressStr = if (address.isNotEmpty()) city + "..." else ""

    // Exactly 1000 stays "1000" because the middle test is <=; 1001 gives "1k+", and 25000 gives
    // "2W+".
    val viewTimesStr = if (viewTimes >= 10000)
        "${viewTimes / 10000}W+"
    else if (viewTimes <= 1000)
        "$viewTimes"
    else
        "${viewTimes / 1000}k+"

    // Above 1000 the count is divided by 1000 with no unit suffix, so 1500 shows as " | 浏览量1".
    val homeViewTimesStr = " | 浏览量${if (viewTimes > 1000) viewTimes / 1000 else viewTimes}"



    val amountStr = "$amount"

    @get:Bindable
    val skillScopeString: String
        get() {
            // Computed on each read, so it follows later changes to skillType, unlike the body
            // values.
            return when(skillType){
                0->"全国"
                1->"同城"
                2->"附近推荐"
                else ->""
            }
        }
    val timeTypeStr: String
        get() {
            // Maps timeType to a pay-period label; acctimeType uses the same mapping with a
            // leading slash.
            return when (timeType) {
                0 -> {
                    "单结"
                }
                1 -> {
                    "时薪"
                }
                2 -> {
                    "日薪"
                }
                3 -> {
                    "月薪"
                }
                else -> ""
            }
        }
    fun getSkillAskTypeStr(): String {
        // orderModel defaults to 2, so a listing without that field reads "免费联系我"; other values
        // give an empty string.
        return when (orderModel) {
            1 -> {
                "付费防骚扰"
            }
            2 -> {
                "免费联系我"
            }
            else -> ""
        }
    }
    @get:Bindable
    val cityStr: String
        get() {
            return "$city $street $address"
        }
    val addressasktimesStr: String
        get() {
            // viewTimesStr always holds at least one digit, so the view count is always appended.
            return if (viewTimesStr.length > 0) {
                addressStr + viewTimesStr
            } else {
                addressStr
            }
        }
    @get:Bindable
    val acctimeType: String
        get() {
            return when (timeType) {
                0 -> {
                    "/单结"
                }
                1 -> {
                    "/时薪"
                }
                2 -> {
                    "/日薪"
                }
                3 -> {
                    "/月薪"
                }
                else -> ""
            }
        }
    fun getPoolPriceText(): String {
        // A blank price, including whitespace only, shows the negotiable label; otherwise the
        // price text is shown as is after the currency sign.
        return if (price.isBlank()) "面议" else "¥ $price"
    }
    fun getPoolServiceCountText(): String {
        // A non-empty serviceCount is returned unchanged; otherwise the number of serviceItems is
        // used.
        return if (serviceCount.length > 0) serviceCount.toString() else serviceItems.size.toString()
    }
    fun getPoolLocationText(): String {
        // For non-national skills, blank parts are dropped: distance 850 on a named street gives
        // "850m" then the street name, and distance 0 gives the street alone.
        return if (skillType == 0) "全国接单" else listOf(distanceText, street).filter { it.isNotBlank() }.joinToString(" ")
    }
    @Bindable
     fun getAddressDetails(): String {
        // The empty strings add no separator, so city, street and address run together.
        return this.city + "" + this.street + "" + this.address
    }

    // Also refresh the derived bindable texts
    override fun notifyChange() {
        // After the whole-object notification, four more notifications go out by numeric property
        // id, so bound views re-read those derived texts.
        super.notifyChange()
        notifyPropertyChanged(1)
        notifyPropertyChanged(2)
        notifyPropertyChanged(58)
        notifyPropertyChanged(11)
    }

    val isMySkill: Boolean
        get() = userId == AccountConfig.uid
    private val skillOrderHistoryStr
        get() = "接单历史$serviceCount"

    var kf_show:String = "1"//客服是否展示
    /*
     技能进度阶段：
     未认证显示“服务中”，未登录显示“已发布”，登录后根据状态码展示：
     0=“服务中”
     4=“（金额）技能金额”
     1、2、3、6=“待编辑能力”
     */
    fun getSkillProgressStage(hasAuth:Boolean,isLogin:Boolean): String {
        // The authorization check comes first, so a caller without authorization gets "服务中"
        // whether or not logged in; status 4 embeds the raw amount text.
        if (!hasAuth) return "服务中"
        if (isLogin) {
            when (status) {
                0 -> return "服务中"
                4 -> return "（" + amount + "）" + "技能金额"
                1,2,3,6 -> return "待编辑能力"
                else -> return ""
            }
        } else {
            return "已发布"
        }
    }
    /*
    我的发布/技能列表(非拼单)
    显示卖家信息，状态：
    1=“待审核”
    6=“未上架”
    2=“已上架”
    0=“已下架”
    3=“被拒绝”*/
    fun getSkillState(): String {
        // These labels differ from statusStr for the same codes; status 1 reads "待审核" here but
        // "已发布" there, so each screen must use the matching mapping.
        return when (status) {
            1 -> "待审核"
            2 -> "已上架"
            6->"未上架"
            4, 7, 8, 5 -> ""
            0 -> "已下架"
            3 -> "被拒绝"
            else -> ""
        }
    }

}
