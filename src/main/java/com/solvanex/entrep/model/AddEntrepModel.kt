/*
 * Holds one franchise or investment listing as a serializable, data-bound record, and turns its
 * raw fields into the display strings and flags the UI shows. Most derived values are plain
 * properties computed once when the object is constructed, so later changes to the var fields do
 * not update them. The @Bindable getters recompute on each call. notifyChange also re-announces
 * the phone and price bindings, so a full refresh redraws them after fields change. Ownership
 * checks compare publisherUserId with the logged-in AccountConfig.uid at construction time.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.BR
import com.solvanex.model.R
import com.solvanex.util.qiniu.prefixQN
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AddEntrepModel(
    var antiHarassPrice: String = "", // 防骚扰费用
    var uuid: String = "",
    var categoryId: Int = 0,   //项目类型/品项分类
    var categoryName: String = "",   //项目类型/品项分类名称
    var contactAntiHarassType: Int = 2,
    var contactMobile: String = "",  //联系电话
    var franchiseConditions: String = "",   //加盟条件
    var id: Long = 0,
    var tags: MutableList<String> = arrayListOf(),
    var fileEpList: MutableList<FileEpList> = arrayListOf(),
    var thresholdMax: String = "",   //投资门槛上限
    var thresholdMin: String = "",   //投资门槛下限
    var title: String = "",
    var contactMobileMasked: String = "",   //脱敏后的联系电话
    var publishStatus: Int = 0,   //状态：10000草稿，1待支付，2待审核，3已发布，4已驳回，5已取消，6已过期, 8已下架
    var enterpriseAuth: Int= 0,
    var publisherUserId: Long = 0,
    var serviceFeeConfigId: Long = 0,
    var publisherNickname: String = "",
    var publisherAvatar: String = "",
    var payPrice: Double = 0.0,   //待支付信息
    var originalPrice: Double = 0.0,   //待支付信息
    var orderNo: String = "",   //待支付信息
    var durationDays: String = "",   //有效期
    var rejectReason: String = "",    //驳回原因
    var validityFeeText: String = "",
    var createTime: Long = 0,
    var publishedTime: Long = 0,  //发布时间
    var validEndTime: Long = 0,  //到期时间

    val expireTime: Long = 0,
    val contactUnlocked: Boolean = false,

    var headquartersCity: String = "",   //总部驻地
    var friendlyReminderRichText: String = "",
    var projectDetail: String = "",   //项目详情富文本
    var coverUrl: String = "",
    var homePageUrl: String = "",
    var corporateImageUrls: MutableList<String> = arrayListOf(),
    var productImageUrls: MutableList<String> = arrayListOf(),
    var businessLicenseUrl: String = "",
    var certificateUrls: MutableList<String> = arrayListOf(),
    var introVideo: String = "",
    var licensePublicDisplay: Boolean = false,
    var certificatePublicDisplay: Boolean = false,
    var taglist: MutableList<EpTagModel> = mutableListOf(),
    var topped: Boolean = false,
    var remainTime: Long = 0L,
) : BaseObservable(), java.io.Serializable {


    // Lazy, so it is built on first read and then cached, even if headquartersCity changes
    // afterwards.
    val headquartersCityStr by lazy {
        if (headquartersCity.isNotEmpty()) "总部驻地：$headquartersCity" else ""
    }

    val isPendingOrder = (publishStatus == 1 && orderNo.isNotEmpty())

    // Excluded from serialization; the value is either the prefixed URL string or a drawable id
    // for the upload placeholder when no image is set.
    @Transient
    val coverUrlAdd: Any =
        if (coverUrl.isNotEmpty()) coverUrl.prefixQN()
        else R.drawable.ic_upload_img
    val coverUrlStr = coverUrl.prefixQN()


    @Transient
    val homePageUrlAdd: Any =
        if (homePageUrl.isNotEmpty()) homePageUrl.prefixQN()
        else R.drawable.ic_upload_img
    val homePageUrlPrefix = homePageUrl.prefixQN()


    @Transient
    val businessLicenseUrlAdd: Any =
        if (businessLicenseUrl.isNotEmpty()) businessLicenseUrl.prefixQN()
        else R.drawable.ic_upload_img
    val businessLicenseUrlPrefix = businessLicenseUrl.prefixQN()
    val businessLicenseUrlWater = businessLicenseUrl.prefixQN()

    // For example, a 15-character title becomes its first 12 characters followed by "...", while
    // titles of 12 characters or fewer pass through unchanged.
    var titleStr = if (title.isNotEmpty() && title.length > 12) {
        "${title.substring(0, 12)}..."
    } else title

    val payPriceStr = "¥ ${payPrice.getFormattedAmount()}"
    // Shows the discount rather than the original price, e.g. originalPrice 100 and payPrice 80
    // format the difference 20 after "-¥ ".
    val originalPriceStr = "-¥ ${ originalPrice.minus(payPrice).getFormattedAmount()}"

    // The publisher always sees their own contact details; other users depend on contactUnlocked.
    val isLocked = if (publisherUserId == AccountConfig.uid) true else contactUnlocked
    val isbusinessText = if (publisherUserId == AccountConfig.uid) true else false
    // true: 公开展示; false: 隐藏展示
    var isbusiness =
        if (publisherUserId == AccountConfig.uid) true else licensePublicDisplay
    // The publisher always sees their own certificates; for other users the listing's display flag
    // decides.
    var iscertificatePublic =
        if (publisherUserId != AccountConfig.uid) certificatePublicDisplay else true

    // Snapshot taken at construction; it becomes negative once expireTime has passed and does not
    // count down by itself.
    val exTime = expireTime.minus(System.currentTimeMillis())

    // Empty unless both bounds are set; non-numeric text throws here, unlike
    // getDetailInvestmentStr.
    var thresholdStr =
        if (thresholdMin.isNotEmpty() && thresholdMax.isNotEmpty()) {
            // Any minimum of 100 or more gives "100万+" whatever the maximum is, e.g. min "150" and
            // max "300".
            if ((thresholdMin.toDouble()>= 100)) {
                "100万+"
            } else if (thresholdMin == thresholdMax) {
                "${thresholdMax.toDouble().getFormattedAmount()}万"
            } else {
                "${thresholdMin.toDouble().getFormattedAmount()}万-${
                    thresholdMax.toDouble().getFormattedAmount()
                }万"
            }
        } else {
            ""
        }

    // Drafts (10000) label createTime as the save time, and every other status labels the same
    // timestamp as the publish time.
    var createTimeStr =
        if (publishStatus == 10000) "保存时间：${TimeUtils.millis2String(createTime, "yyyy-MM-dd")}" else "发布时间：${TimeUtils.millis2String(createTime, "yyyy-MM-dd")}"

    var publishedTimeStr = TimeUtils.millis2String(publishedTime, "yyyy-MM-dd")

    var validEndTimeStr = TimeUtils.millis2String(validEndTime, "yyyy-MM-dd")

    var durationDaysStr = validityFeeText

    var validDaysStr = "${durationDays}天"


    var exUserDetailStr = if (publishStatus == 10000) "" else {
        when (publishStatus) {
            2 -> "待审核"
            3 -> ""
            4 -> "已驳回"
            5 -> "已取消"
            6 -> "已过期"
            else -> ""
        }
    }

    var exStatusStr = if (publishStatus == 8) {
        "已下架"
    } else if (publishStatus == 10000) {
        "草稿"
    } else {
        when (publishStatus) {
            // Status 1 without an order number is shown as a failed payment instead of pending.
            1 -> if (orderNo.isNotEmpty()) "待支付" else "付款失败"
            2 -> "审核中"
            3 -> "已发布"
            4 -> "驳回"
            5 -> "已取消"
            6 -> "已过期"
            else -> ""
        }
    }

    // Label of the primary action button per status; an empty string means no button text for that
    // status.
    var dtTextStr = if (publishStatus == 8 || publishStatus == 10000) {
        "编辑"
    } else {
        when (publishStatus) {
            1 -> if (orderNo.isNotEmpty()) "付款" else "编辑"
            2 -> ""
            3 -> ""
            4 -> "编辑"
            5 -> "编辑"
            6 -> "编辑"
            else -> ""
        }
    }

    // Label of the secondary action: cancel for a pending order, withdraw for a published listing,
    // and delete for the other listed statuses.
    var dtcancelStr = if (publishStatus == 8 || publishStatus == 10000) {
        "删除"
    } else {
        when (publishStatus) {
            1 -> if (orderNo.isNotEmpty()) "取消" else "删除"
            2 -> ""
            3 -> "撤回"
            4 -> "删除"
            5 -> "删除"
            6 -> "删除"
            7 -> ""
            else -> ""
        }
    }

    // Keeps phoneStr and priceStr in sync whenever the whole object is reported changed.
    override fun notifyChange() {
        super.notifyChange()
        notifyPropertyChanged(BR.phoneStr)
        notifyPropertyChanged(BR.priceStr)
    }


    // Prefers the server-masked number and masks the raw number locally only when no masked one is
    // present.
    @Bindable
    fun getPhoneStr() = "联系电话：${if (contactMobileMasked.isNotEmpty()) contactMobileMasked else contactMobile.desensitize()}"

    @Bindable
    fun getHasContactMobile() = contactMobile.isNotBlank() || contactMobileMasked.isNotBlank()

    @Bindable
    fun getDetailInvestmentStr(): String {
        // Invalid or empty bounds yield an empty string instead of throwing.
        val min = thresholdMin.toDoubleOrNull() ?: return ""
        val max = thresholdMax.toDoubleOrNull() ?: return ""
        // Compares the parsed numbers, so "5" and "5.0" count as equal and show a single amount.
        return if (min == max) {
            "${max.getFormattedAmount()}万"
        } else {
            "${min.getFormattedAmount()}-${max.getFormattedAmount()}万"
        }
    }

    @Bindable
    fun getIntroVideoCover(): String {
        // A path that exists on the device is returned unchanged; anything else is treated as a
        // remote key, prefixed and sized for a first-frame thumbnail.
        return introVideo.takeIf { it.isNotBlank() }
            ?.let { if (File(it).exists()) it else it.prefixQN().sizeVideoFirst() }
            .orEmpty()
    }

    @Bindable
    fun getPriceStr(): String {
        return if (thresholdMin.isNotEmpty() && thresholdMax.isNotEmpty()) {
            // This compares the raw strings, so "5" and "5.0" still produce a range.
            if (thresholdMin == thresholdMax) {
                "${thresholdMax.toDouble().getFormattedAmount()}万"
            } else {
                "${thresholdMin.toDouble().getFormattedAmount()}万-${thresholdMax.toDouble().getFormattedAmount()}万"
            }
        } else {
            ""
        }
    }

    fun isMyEp(): Boolean {
        return publisherUserId == AccountConfig.uid
    }

    // The default type is 2, the free-contact label; any value other than 1 or 2 gives an empty
    // string.
    fun getContactAntiHarassStr(): String {
        return when (contactAntiHarassType) {
            2 -> "免费联系我"
            1 -> "付费防骚扰"
            else -> ""
        }
    }
}
