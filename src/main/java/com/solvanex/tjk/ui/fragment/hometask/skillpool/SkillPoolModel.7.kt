package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkillPoolModel(
    @SerialName("address") var address: String = "", //区县
    @SerialName("amount") var amount: String = "0", //应支付
    @SerialName("price") var price: String = "0", //单价
    @SerialName("serviceCount") var serviceCount: String = "0", //服务项目数量
    @SerialName("avatar") var avatar: String = "", //发布者头像
    @SerialName("isFavorites") var isFavorites: Int = 0, //是否收藏
    @SerialName("city") var city: String = "428",
    @SerialName("contactPhone") var contactPhone: String = "",
    @SerialName("id") var id: Long = 0,
    @SerialName("latitude") var latitude: Double = 0.0,
    @SerialName("longitude") var longitude: Double = 0.0,
    @SerialName("nick") var nick: String = "",
    @SerialName("gender") var gender: Int = 0, //发布者性别
    @SerialName("province") var province: String = "",
    @SerialName("remark") var remark: String = "",
    @SerialName("createTime") var createTime: Long = 0,
    @SerialName("skillTitle") var skillTitle: String = "",
    @SerialName("status") var status: Int = 0,
    @SerialName("street") var street: String = "", //区 或者 乡镇
    @SerialName("tag") var tag: String = "",
    @SerialName("timeType") var timeType: Int = 0, //0 单结 1 时薪 2 日薪 3 月薪
    @SerialName("orderModel") var orderModel: Int =
        0,  // 1 付费防骚扰   2 免费联系我
    @SerialName("payAmount") var payAmount: String = "0", //已支付
    @SerialName("publishDays") var publishDays: String = "1", //发布几天
    @SerialName("online") var online: Int = 1,
    @SerialName("offline") var offline: Int = 1,
    @SerialName("skillType") var skillType: Int = 1,//0全国  1 同城  2 附近推荐
    @SerialName("skillScopeStr") var skillScopeStr: String = "",
    @SerialName("skillTypeList") var skillTypeList: List<Int> = emptyList(),
    @SerialName("serviceList") var serviceItems: List<SkillServiceModel> = emptyList(),
    @SerialName("skillOrderUsers") var skillOrderUsers: List<SkillOrderUserModel> = emptyList(),
    @SerialName("commissionConfig") var commissionConfig: CommissionConfig = CommissionConfig(),
    @SerialName("userId") var userId: Long = 0L,
    @SerialName("uuid") var uuid: String = "",
    @SerialName("skillTypeStr") var skillTypeStr: String = "",
    @SerialName("credit") var credit: String = "", //信用分
    @SerialName("closeRate") var closeRate: String = "", //回复率
    @SerialName("applauseRate") var applauseRate: String = "", //好评率
    @SerialName("skillAttachments") var skillAttachments: List<FileList> = emptyList(), //附件列表
    @SerialName("skillImages") var skillImages: List<FileList> = emptyList(), //相关图片列表
    @SerialName("fileUrlList") var filephotolist: List<FileList> = emptyList(),
    @SerialName("askTimes") var askTimes: Int = 0,
    @SerialName("viewTimes") var viewTimes: Int = 0,
    @SerialName("cause") var cause: String = "",
    @SerialName("offShelfReason") var offShelfReason: String = "",
    @SerialName("orderId") var orderId: String = "",
    @SerialName("expireTime") var expireTime: Long = 0,
    @SerialName("creditWeight") var creditWeight: Int = 0,
    @SerialName("skillOrderCount") var skillOrderCount: Int = 0,//完成单数
    @SerialName("creditTag") val creditTag: String = "",
    @SerialName("coverImage") var coverImage: String = "",
    @SerialName("publisherTimelinessPackage") val publisherTimelinessPackage: String = "",
    @SerialName("publisherPublishDate") val publisherPublishDate: String = "",
    @SerialName("publisherExpireDate") val publisherExpireDate: String = "",
    @SerialName("likeCount") var likeCount: Int = 0,
    @SerialName("dislikeCount") var dislikeCount: Int = 0,
    @SerialName("vote") var vote: String = "", //投票
    @SerialName("categoryId") var categoryId: Int = 0, //技能专区id
    @SerialName("categoryName") var categoryName: String = "", //技能专区名称
    @SerialName("categoryIconUrl") var categoryIconUrl: String = "", //技能专区图标
    @SerialName("friendlyReminderRichText") var friendlyReminderRichText: String = "",
    @SerialName("taglist") var taglist: List<TaskTagModel> = emptyList(),
    @SerialName("enterpriseAuth") var enterpriseAuth: Int = 0,
    @SerialName("topped") var topped: Boolean = false,//是否置顶
    @SerialName("remainTime") var remainTime: Long = 0L,//剩余时长
) : BaseObservable(), java.io.Serializable {
    private val distanceText: String = ""
    var statusbgcolor=0
    var statusbgPadding=false
    var consultIsGone=false
    var viewsIsGone=false
    var consultStr=""
    var viewsStr=""
    var thumbnailimage=""
    @get:Bindable
    val skillScopeString: String
        get() {
            // An unknown skillType shows as an empty string rather than a scope.
            return when(skillType){
                0->"全国"
                1->"同城"
                2->"附近推荐"
                else ->""
            }
        }
    // These copies are taken once, at construction, so later assignments to closeRate,
    // applauseRate or remark do not change them.
    val closeRateStr: String = closeRate
    val applauseRateStr: String = applauseRate
    val remarkCollectStr: String = remark
    val timeTypeStr: String
        get() {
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
    val addressStr: String = address
    @get:Bindable
    val cityStr: String
        get() {
            // The parts are joined with spaces and are not trimmed; city "A", empty street and
            // address "C" give "A  C".
            return "$city $street $address"
        }
    // Fixed at construction from viewTimes, so it always holds at least one digit, for example
    // "0".
    val viewTimesStr: String = viewTimes.toString()
    val homeViewTimesStr: String = viewTimes.toString()
    val addressasktimesStr: String
        get() {
            // The two parts are joined with no separator, so address "A" and viewTimes 12 give
            // "A12".
            return if (viewTimesStr.length > 0) {
                addressStr + viewTimesStr
            } else {
                addressStr
            }
        }
    @get:Bindable
    val acctimeType: String
        get() {
            // Each value is prefixed with "/" so it can sit right after a price; unknown values
            // give "".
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
    val amountStr: String = amount
    fun getPoolPriceText(): String {
        // Only a blank price reads as negotiable; the default "0" still shows as "¥ 0".
        return if (price.isBlank()) "面议" else "¥ $price"
    }
    fun getPoolServiceCountText(): String {
        // serviceCount defaults to "0", so the item count is used only when the server sends an
        // empty string; for example, "" with three serviceItems gives "3".
        return if (serviceCount.length > 0) serviceCount.toString() else serviceItems.size.toString()
    }
    fun getPoolLocationText(): String {
        // For skillType 0 the location parts are ignored. Otherwise blank parts are dropped before
        // joining, so a single part has no stray space.
        return if (skillType == 0) "全国接单" else listOf(distanceText, street).filter { it.isNotBlank() }.joinToString(" ")
    }
    @Bindable
     fun getAddressDetails(): String {
        // Unlike cityStr, the parts are joined with no separator, so city "A", street "B" and
        // address "C" give "ABC".
        return this.city + "" + this.street + "" + this.address
    }

    // Also refresh the derived bindable texts
    override fun notifyChange() {
        // The base call runs first, so listeners see the whole-object change before the per-field
        // ones.
        super.notifyChange()
        // These are raw binding field ids, so they must match the generated ids of the bindable
        // properties they are meant to refresh.
        notifyPropertyChanged(1)
        notifyPropertyChanged(2)
        notifyPropertyChanged(58)
        notifyPropertyChanged(11)
    }
}
