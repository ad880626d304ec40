/*
 * Models one enterprise skill listing as it is edited, published and managed, and turns its raw
 * fields into the text, images, colors and actions the screens show. Most display values are
 * getters that are recomputed on each read. coverImageAdd, businessLicenseUrlAdd, statusdes and
 * the starting payAmountInput are fixed when the object is built, so later writes to the fields
 * they depend on leave them stale. The management getters all branch on status, and several treat
 * status 5 differently depending on whether orderId is empty.
 */
package com.solvanex.tjk.ui.enterprise

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

import java.text.NumberFormat
import java.util.Locale
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.R
import com.solvanex.model.config.KeywordConfig
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.qiniu.prefixQN
import java.io.File
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Blank strings and non-positive sizes become null. If both fileUrl and imagePath are blank,
 * fileUrl is null.
 */
fun FileList.toEnterpriseFileDto(): EnterpriseFileDto = EnterpriseFileDto(
    fileTitle = fileTitle.takeIf { it.isNotBlank() },
    fileType = fileType.toString(),
    fileUrl = fileUrl.ifBlank { imagePath.takeIf { it.isNotBlank() } },
    height = height.takeIf { it > 0 }?.toLong(),
    width = width.takeIf { it > 0 }?.toLong(),
)

/**
 * Multiplies the ratio by 100 and formats it with the locale's grouping, using up to two decimals
 * and dropping trailing zeros. For example, 0.1234 gives "12.34%", 0.5 gives "50%", and 12.3456
 * gives "1,234.56%" in an English locale.
 */
fun Double.toPercentageText(locale: Locale = Locale.getDefault()): String {
    val formatter = NumberFormat.getNumberInstance(locale).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 0
    }
    return formatter.format(this * 100) + "%"
}

@Serializable
data class EnterprisePublishModel(
    var uuid: String = "",
    var businessLicense: String = "",
    var categoryId: Long = -1L,
    var categoryName: String = "",
    var companyName: String = "",
    var contactPhone: String = "",
    var coverImage: String = "",
    var isPublicLicense: Int = 1,
    var remark: String = "",
    var address: String = "",
    var city: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var province: String = "",
    var street: String = "",
    var serviceItems: List<EnterpriseServiceItemModel> = arrayListOf(),
    var skillAttachments: List<EnterpriseFileDto> = arrayListOf(),
    var skillImages: MutableList<EnterpriseFileDto> = arrayListOf(),
    var skillTitle: String = "",
    var skillType: Int = 0,
    var tag: String = "",
    var taglist: List<TaskTagModel> = arrayListOf(),
    var filephotolist: MutableList<FileList> = arrayListOf(),
    var status: Int = 0,
    var cause: String = "",
    var createTimeStr: String = "",
    var statusStr: String = "",
    var orderModel: Int = 2,
    var payAmount: Double = 0.0,
    var timeType: Int = -1,
    @Serializable(with = FlexibleStringSerializer::class)
    var amount: String = "",
    var publishDays: String = "",
    var offline: Int = 0,
    @Serializable(with = FlexibleStringSerializer::class)
    var credit: String = "0",
    @Serializable(with = FlexibleStringSerializer::class)
    var closeRate: String = "0",
    var viewTimes: Long = 0L,
    var applauseRate: Long = 0L,
    var askTimes: Long = 0L,
    var auditTime: String = "",
    var avatar: String = "",
    var serviceCount: String = "",
    var categoryIconUrl: String = "",
    var commissionConfig: EnterpriseCommissionConfigModel = EnterpriseCommissionConfigModel(),
    var createTime: Long = 0L,
    var creditTag: String = "",
    var creditWeight: Long = 0L,
    var dislikeCount: Long = 0L,
    var friendlyReminderRichText: String = "",
    var gender: Long = 0L,
    var id: Long = 0L,
    var isFavorites: Long = 0L,
    var likeCount: Long = 0L,
    var nick: String = "",
    var enterpriseAuth: Int = 0,
    var publisherExpireDate: String = "",
    var publisherPublishDate: String = "",
    var publisherTimelinessPackage: String = "",
    var skillOrderCount: Long = 0L,
    var skillOrderUsers: List<EnterpriseSkillOrderUserDto> = arrayListOf(),
    var userId: Long = 0L,
    var vote: String = "NONE",
    var offShelfReason: String = "",
    var orderId: String = "",
    var expireTime: Long = 0L,
    var distance: Double = 0.0,
    var topped: Boolean = false,
    var remainTime: Long = 0L
) : java.io.Serializable {
    // Editable text of the pay amount; writing it also updates payAmount
    @Transient
    var payAmountInput: String = payAmount.takeIf { it > 0 }?.getFormattedAmount().orEmpty()
        get() = field
        set(value) {
            field = value
            // Text that does not parse as a number, including an empty string, sets payAmount to
            // 0.0, while "12.5" sets it to 12.5. Writing payAmount directly does not update this
            // text.
            payAmount = value.toDoubleOrNull() ?: 0.0
        }

    // Chosen once at construction. A path to a local file that exists is used as is, any other
    // non-empty value gets prefixQN, and an empty value falls back to the upload drawable id. The
    // result is therefore either a String or an Int.
    @Transient
    val coverImageAdd: Any =
        if (coverImage.isNotEmpty() && File(coverImage).exists()) coverImage
        else if (coverImage.isNotEmpty()) coverImage.prefixQN()
        else R.drawable.ic_upload_img

    // Uses the same three-way choice as coverImageAdd, applied to businessLicense.
    @Transient
    val businessLicenseUrlAdd: Any =
        if (businessLicense.isNotEmpty() && File(businessLicense).exists()) businessLicense
        else if (businessLicense.isNotEmpty()) businessLicense.prefixQN()
        else R.drawable.ic_upload_img

    val statusdes: String = if (status == 6) "已驳回" else ""

    var skillTypeStr: String = ""

    // Prefers the server's count text and otherwise counts serviceItems, so three items give "3".
    val poolServiceCountText: String
        get() = if (serviceCount.isNotEmpty()) serviceCount else serviceItems.size.toString()

    val businessLicenseImage: String
        get() = businessLicense

    val skillScopeString: String
        get() = when (skillType) {
            0 -> "线上"
            1 -> "同城"
            else -> ""
        }

    // Distance to the user (when both positions are known) followed by street or city
    val locationText: String
        get() {
            var location = street.ifBlank { city }
            // The distance is added only when the user's coordinates and the listing's coordinates
            // are all greater than zero. Otherwise the street or city is returned alone.
            if (KeywordConfig.userLatitude > 0.0 && KeywordConfig.userLongitude > 0.0 && latitude > 0 && longitude > 0) {
                val meters = DistanceUtil.getDistance(
                    LatLng(KeywordConfig.userLatitude, KeywordConfig.userLongitude),
                    LatLng(latitude, longitude)
                ).roundToInt()
                // Distances under 1000 m show whole meters, such as "850m". Longer distances show
                // kilometres to one decimal, so 1234 m gives "1.2km" and 2000 m gives "2km".
                val distanceText = if (meters < 1000) "${meters}m"
                else "${DecimalFormat("#.#").format(meters / 1000.0)}km"
                // Blank parts are dropped before joining, so when street and city are both blank
                // only the distance remains.
                location = listOf(distanceText, location).filter { it.isNotBlank() }.joinToString(" ")
            }
            return location
        }

    val skillTypeText: String
        get() = if (skillType == 0) "线上人才" else "$street $city"

    val skillAskTypeStr: String
        get() = if (orderModel == 1) "付费防骚扰" else "免费联系我"

    val timeTypeStr: String
        get() = when (timeType) {
            0 -> "单结"
            1 -> "时薪"
            2 -> "日薪"
            3 -> "月薪"
            else -> ""
        }

    val cityStr: String
        get() = "$city $street $address"

    val contactPhoneStr: String
        get() = if (contactPhone.isNotEmpty()) contactPhone.desensitize() else ""

    val closeRateStr: String
        get() = "$closeRate%"

    val applauseRateStr: String
        get() = "$applauseRate%"

    val viewTimesStr: String
        get() = when {
            // Integer division truncates the count. 25000 gives "2W+" and 1500 gives "1k+", while
            // exactly 1000 is not above 1000 and prints "1000".
            viewTimes >= 10000 -> "${viewTimes / 10000}W+"
            viewTimes > 1000 -> "${viewTimes / 1000}k+"
            else -> viewTimes.toString()
        }

    val amountStr: String
        get() = amount

    val addressDetails: String
        get() = province + city + street + address

    val thumbnailimage: String
        get() = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""

    val isMySkill: Boolean
        get() = userId == AccountConfig.uid

    val skillOrderCountStr: String
        get() = if (skillOrderCount > 0) "${skillOrderCount}人" else ""

    val coverImageStr: String
        get() = coverImage.prefixQN()

    val businessLicenseUrl: String
        get() = businessLicense.prefixQN()

    // A 12-character title keeps its first 10 characters followed by "...".
    val skillTitleStr: String
        get() = if (skillTitle.length > 10) "${skillTitle.take(10)}..." else skillTitle

    val acctimeType: String
        get() = ""

    val managementStatusText: String
        get() = when (status) {
            1 -> "已发布"
            4 -> "审核中"
            // Status 5 with an orderId shows no label, and only status 5 without an order gets
            // 付款失败. Statuses not listed give an empty string.
            5 -> if (orderId.isNotEmpty()) "" else "付款失败"
            6 -> "已驳回"
            7 -> "已过期"
            3 -> "已取消"
            10000 -> "草稿"
            else -> ""
        }

    // The values are theme attribute ids, not color ints, so they must be resolved against a
    // theme. The else branch uses the same grey as statuses 3, 7 and 10000.
    val managementStatusTextColor: Int
        get() = when (status) {
            1, 4 -> com.solvanex.theme.R.attr.color_D47F48
            5 -> if (orderId.isNotEmpty()) com.solvanex.theme.R.attr.color_FF8C00 else com.solvanex.theme.R.attr.color_999999
            6 -> com.solvanex.theme.R.attr.color_FF3A3A
            3, 7, 10000 -> com.solvanex.theme.R.attr.color_999999
            else -> com.solvanex.theme.R.attr.color_999999
        }

    val managementStatusBackgroundColor: Int
        get() = when (status) {
            4 -> com.solvanex.theme.R.attr.color_FFF0DD
            5 -> if (orderId.isNotEmpty()) com.solvanex.theme.R.attr.color_FFF0DD else com.solvanex.theme.R.attr.color_FFFFFF
            6 -> com.solvanex.theme.R.attr.color_FFEEEE
            else -> com.solvanex.theme.R.attr.color_FFFFFF
        }

    // True for exactly the cases that get a non-white background above: status 4, status 5 with an
    // orderId, and status 6.
    val managementStatusHasBackground: Boolean
        get() = status == 4 || (status == 5 && orderId.isNotEmpty()) || status == 6

    val managementIsPendingPayment: Boolean
        get() = status == 5 && orderId.isNotEmpty()

    // A non-blank createTimeStr is shown unchanged. Otherwise a non-zero createTime in
    // milliseconds is formatted with the prefix, and zero gives an empty string.
    val managementCreateTimeText: String
        get() = if (createTimeStr.isNotBlank()) {
            createTimeStr
        } else if (createTime != 0L) {
            "创建时间：${TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")}"
        } else {
            ""
        }

    val managementPrimaryActionText: String
        get() = when (status) {
            1 -> "撤回"
            3, 7 -> "续发"
            10000 -> "编辑"
            // Status 5 without an orderId offers edit instead of pay. Statuses with no entry here
            // hide the button through managementPrimaryActionVisible.
            5 -> if (orderId.isNotEmpty()) "付款" else "编辑"
            6 -> "修改"
            else -> ""
        }

    val managementPrimaryActionVisible: Boolean
        get() = managementPrimaryActionText.isNotEmpty()

    val managementSecondaryActionText: String
        get() = when {
            // The order of checks matters: pending payment is checked first, so status 5 with an
            // order offers cancel instead of delete. Status 10000 offers delete even though
            // managementCanDeleteFromServer is false for it.
            managementIsPendingPayment -> "取消"
            status == 10000 || managementCanDeleteFromServer -> "删除"
            else -> ""
        }

    val managementSecondaryActionVisible: Boolean
        get() = managementSecondaryActionText.isNotEmpty()

    val managementCanDeleteFromServer: Boolean
        get() = status == 0 || status == 2 || status == 3 || status == 6 || status == 7 || (status == 5 && orderId.isEmpty())
}
