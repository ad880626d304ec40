/*
 * Holds one part-time job's fields as they are sent and received, plus getters that build display
 * texts from those fields each time they are read. The form's reward strings and the company-size
 * text are computed once, when the object is built. Changing the numbers afterwards does not
 * update them. Status codes drive which text and buttons each list shows: the publisher's list
 * uses status, and the applicant's button uses myApplyStatus.
 */
package com.solvanex.tjk.ui.parttime

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.formattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.ui.fulltime.typeName
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A part-time job as tjk/parttime/publish takes it and the pool, detail and my-list endpoints give
 * it back; also the publish form's two-way bound model and the local draft.
 */
@Serializable
data class AddPartTimeModel(
    var id: Long = 0,
    var uuid: String = "",
    var userId: Long = 0,
    var nick: String = "",
    var avatar: String = "",
    var enterpriseAuth: Int = 0,
    var publisherCreditWeight: Int = 0,
    /*10000-草稿 0-待付款 1-待审核 2-招聘中 3-已暂停 4及以上-已结束；报名记录上为报名状态*/
    var status: Int = 0,
    var statusText: String = "",
    var rejectReason: String = "",
    var jobTitle: String = "",
    var companyName: String = "",
    var companySize: Int = 0,
    var publishCompanySize: Int = 0,
    var enterpriseImage: String = "",
    var publishCompanyLogo: String = "",
    var businessLicenseImage: String = "",
    var businessLicensePublic: Boolean = true,
    var coverImage: String = "",
    var rewardType: Int = 1,
    var rewardWay: Int = 1,
    var paymentWay: Int = 0,
    var rewardUnitPrice: Double = 0.0,
    var rewardMinAmount: Double = 0.0,
    var rewardMaxAmount: Double = 0.0,
    var rewardText: String = "",
    var startTime: Long = 0,
    var workTimeType: Int = 2,
    var workTimeHour: String = "",
    var workTimeStart: String = "",
    var workTimeEnd: String = "",
    var workTimeText: String = "",
    /*1-每周 2-按天 3-按月*/
    var workFrequencyType: Int = 0,
    var workFrequencyWeekDays: String = "",
    var workFrequencyDays: String = "",
    var workFrequencyMonths: String = "",
    var workFrequencyText: String = "",
    var recruitCount: String = "",
    var approvedCount: String = "",
    var applyCount: Int = 0,
    var contactPhone: String = "",
    var province: String = "",
    var city: String = "",
    var street: String = "",
    var address: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var distanceDesc: String = "",
    var jobContent: String = "",
    var tag: String = "",
    var tagList: MutableList<String> = mutableListOf(),
    var recruitImages: List<String> = listOf(),
    var publishEnvironmentVideos: MutableList<String> = mutableListOf(),
    var publishDays: String = "",
    var friendlyReminderRichText: String = "",
    var createTime: Long = 0,
    var auditTime: Long = 0,
    var expireTime: Long = 0,
    var remainTime: Long = 0,
    var topped: Boolean = false,
    var isFavorites: Int = 0,
    var orderId: String = "",
    var myApplyStatus: Int = 0,
    var myApplyStatusText: String = "",
    var myApplyId: Long = 0,
    var applyTime: Long = 0,
    var applyId: Long = 0,
    var parttimeUuid: String = "",
    var partTimeId: String = "",
    var applicantDeleted: Boolean = false,
    var applyList: List<ApplyTaskList> = listOf(),
) : BaseObservable(), java.io.Serializable {

    /* The form's text fields; the publish step copies them into the numbers above. */
    @Transient
    var rewardUnitPriceStr: String = if (rewardUnitPrice > 0) rewardUnitPrice.formattedAmount else ""

    // Starts empty unless rewardMinAmount is above zero. It is not serialized, so it never reaches
    // the draft or the server.
    @Transient
    var rewardMinAmountStr: String = if (rewardMinAmount > 0) rewardMinAmount.formattedAmount else ""

    // Follows the same rule as the minimum field, using rewardMaxAmount.
    @Transient
    var rewardMaxAmountStr: String = if (rewardMaxAmount > 0) rewardMaxAmount.formattedAmount else ""

    // Starts empty and is excluded from serialization.
    @Transient
    var publishStartDate: String = ""

    // A userId of 0 never matches, even when AccountConfig.uid is also 0.
    fun isMeTask(): Boolean = userId != 0L && userId == AccountConfig.uid

    /** The publisher's own job hides the consult bar. */
    fun isClpayconsultGone(): Boolean = isMeTask()

    // True only for an unpaid job (status 0) whose expireTime is still in the future. An unpaid
    // job that has expired gives false.
    val isPendingOrder: Boolean get() = status == 0 && expireTime > System.currentTimeMillis()

    val nickStr: String get() = nick

    // An empty avatar stays empty, so it is never given the prefix or size suffix.
    val thumbnailimage: String get() = if (avatar.isEmpty()) "" else avatar.prefixQN().size200()

    // Falls back to enterpriseImage when coverImage is empty, and adds the prefix only when one of
    // them is set.
    val coverImageStr: String
        get() = (coverImage.ifEmpty { enterpriseImage }).let { if (it.isEmpty()) "" else it.prefixQN() }

    val jobTitleStr: String get() = jobTitle

    val skillTitleStr: String get() = jobTitle

    val partTaglist: List<String> get() = tagList

    // Parses the images and videos again on every read.
    val environmentMediaList: List<PartTimeEnvironmentMedia>
        get() = parsePartTimeEnvironmentMedia(recruitImages, publishEnvironmentVideos)

    // Drops the videos and keeps the playback source of each image.
    val environmentImageList: List<String>
        get() = environmentMediaList.filter { !it.isVideo }.map { it.getPlaybackSource() }

    // The count includes videos, so it can be larger than environmentImageList.size.
    val recruitImageTitleText: String get() = "工作环境(${environmentMediaList.size})"

    // Creates a TaskTypeModel once, at construction, to look up the name for publishCompanySize.
    @Transient
    var publishCompanySizeText: String = TaskTypeModel().companysizelist.typeName(publishCompanySize)

    // Type 1 shows the unit price; type 2 shows the minimum and maximum joined by a hyphen. For
    // example, min 100 and max 200 give the two formatted amounts as "min-max". A minimum of 0
    // gives empty even when a maximum is set.
    val rewardAmountText: String
        get() = when (rewardType) {
            1 -> if (rewardUnitPrice > 0) rewardUnitPrice.formattedAmount else ""
            2 -> if (rewardMinAmount > 0) "${rewardMinAmount.formattedAmount}-${rewardMaxAmount.formattedAmount}" else ""
            else -> ""
        }

    // rewardWay 1 gives the per-hour unit, 2 the per-day unit, and any other value falls back to
    // the free text in rewardText.
    val rewardUnitText: String
        get() = when (rewardWay) {
            1 -> "元/小时"
            2 -> "元/天"
            else -> rewardText
        }

    // With no reward amount this is just the unit text.
    val managementRewardText: String get() = rewardAmountText + rewardUnitText

    val recruitCountStr: String get() = "招${recruitCount}人"

    // A blank approvedCount counts as 0. For example, approved "" and recruit "5" give "0/5".
    val applicantRatioText: String get() = "${approvedCount.ifBlank { "0" }}/$recruitCount"

    // A startTime of 0 gives empty rather than the epoch date.
    val startDateText: String get() = if (startTime > 0) TimeUtils.millis2String(startTime, "yyyy-MM-dd") else ""

    // paymentWay 1 means daily settlement and 2 means settlement on completion; any other value
    // gives empty.
    val workTypeText: String get() = if (paymentWay == 1) "日结" else if (paymentWay == 2) "完工结" else ""

    // Empty parts are dropped, so paymentWay 0 gives only "兼职" with no separator.
    val managementTypeText: String get() = listOf("兼职", workTypeText).filter { it.isNotEmpty() }.joinToString(" · ")

    val managementListTypeText: String get() = managementTypeText

    // Work time and frequency are joined with " | ", and either one is left out when it is empty.
    val managementWorkText: String get() = listOf(workTimeText, workFrequencyText).filter { it.isNotEmpty() }.joinToString(" | ")

    val managementListScheduleText: String get() = managementWorkText

    val workTimeTypeStr: String get() = managementWorkText

    val homeworkTimeTypeStr: String get() = managementWorkText

    val managementLocationText: String get() = listOf(city, street).filter { it.isNotEmpty() }.joinToString(" · ")

    // Uses the full address, or city · street when the address is empty.
    val managementDetailLocationText: String get() = address.ifEmpty { managementLocationText }

    val distanceTextStr: String get() = listOf(distanceDesc, city).filter { it.isNotEmpty() }.joinToString(" · ")

    val summaryDistanceText: String get() = listOf(distanceDesc, address).filter { it.isNotEmpty() }.joinToString(" | ")

    // A createTime of 0 gives empty.
    val publisherTimeStr: String get() = if (createTime > 0) TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm") else ""

    // The label is always shown, even when the time is empty.
    val managementPublishText: String get() = "发布时间：$publisherTimeStr"

    val detailPublishTimeText: String get() = managementPublishText

    val auditPublishTimeText: String get() = managementPublishText

    val homeaskTimesStr: String get() = publisherTimeStr

    val publisherExpireDate: String get() = if (expireTime > 0) TimeUtils.millis2String(expireTime, "yyyy-MM-dd") else ""

    // With no applyTime the whole line is empty, label included.
    val managementApplyTimeText: String get() = if (applyTime > 0) "报名时间：${TimeUtils.millis2String(applyTime, "yyyy-MM-dd HH:mm")}" else ""

    val managementApplyStatusText: String get() = myApplyStatusText

    val statusTextSign: String get() = statusText

    // Unlike workTypeText, any paymentWay other than 1, including 0, shows "完工结".
    val refundTvStr: String get() = if (paymentWay == 1) "日结" else "完工结"

    // myApplyStatus 0 means not yet applied, so the button offers to sign up. Otherwise it shows
    // the status text.
    val btnTextStr: String get() = if (myApplyStatus == 0) "立即报名" else myApplyStatusText

    val publisherApplyPromptText: String get() = "已有${applyCount}人报名，去查看"

    /* My published jobs: the two buttons TabPartReviewFragment acts on per status. */
    val cancelStr: String
        get() = when (status) { 0 -> "取消"; 3 -> "撤回"; 10000, 4, 5, 6, 7, 8 -> "删除"; else -> "" }

    // Status 1 (pending review), and any value above 8 other than 10000, gives empty text.
    // releaseConfirmBtn then hides the button.
    val confirmStr: String
        get() = when (status) { 0 -> "去支付"; 2 -> "暂停招聘"; 3 -> "恢复招聘"; 10000 -> "编辑"; 4, 5, 6, 7, 8 -> "重新发布"; else -> "" }

    val releaseConfirmBtn: Boolean get() = confirmStr.isNotEmpty()

    /* Applications to my jobs (TabEntryMeFragment): 0 and 1 reject, 2 and 3 delete. */
    val entrycancelStr: String get() = if (status <= 1) "拒绝" else "删除"

    // Only status 1 shows the second button on an application.
    val entryMeBtn: Boolean get() = status == 1

    // Status 1 and 2 are shown in the highlight colour; every other status is grey.
    val releaseStatusTextColor: Int get() = if (status == 1 || status == 2) R.attr.color_0096F3 else R.attr.color_999999
}
