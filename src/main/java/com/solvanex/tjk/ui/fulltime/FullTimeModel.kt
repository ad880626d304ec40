/*
 * Holds one full-time job, serializable both by kotlinx and by java.io, and observable for data
 * binding so the publish form can bind to it two-way. The display properties are plain getters
 * that rebuild their text from the raw fields on every read, so they change as soon as a field
 * changes. Environment media are parsed from the comma-separated envImage string. Code lookups go
 * through typeName against fresh TaskTypeModel lists.
 */
package com.solvanex.tjk.ui.fulltime

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.formattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.TaskTypeModel
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Locale

const val FULL_TIME_ENVIRONMENT_IMAGE_TYPE = 0

const val FULL_TIME_ENVIRONMENT_VIDEO_TYPE = 4

/**
 * Drops any query and fragment, then lowercases before checking the extension, so "a/B.MP4?x=1#t"
 * becomes "a/b.mp4" and counts as a video.
 */
internal fun String.isFullTimeEnvironmentVideo(): Boolean {
    val path = substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
    return listOf(".mp4", ".mov", ".avi", ".mkv", ".webm", ".3gp", ".m4v").any(path::endsWith)
}

/**
 * A full-time job as tjk/fulltime/publish takes it and the pool, detail and my-list endpoints give
 * it back (status: 10000 draft, 0 unpaid, 1 under review, 2 recruiting, 3 paused, 4 rejected,
 * 5 cancelled, 6 expired, 7 payment timed out); also the publish form's two-way bound model.
 */
@Serializable
data class FullTimeModel(
    var id: Long = 0,
    var uuid: String = "",
    var userId: Long = 0,
    var nick: String = "",
    var avatar: String = "",
    var enterpriseAuth: Int = 0,
    var publisherCreditWeight: Int = 0,
    var status: Int = 0,
    var statusText: String = "",
    var rejectReason: String = "",
    var jobTitle: String = "",
    var jobCategoryId: Int = 0,
    var jobPosition: String = "",
    var companyName: String = "",
    var companySize: Int = 0,
    var companyImage: String = "",
    var businessLicenseImage: String = "",
    var businessLicensePublic: Boolean = true,
    var envImage: String = "",
    var education: Int = 0,
    var experience: Int = 0,
    var restTime: Int = 0,
    var rewardType: Int = 2,
    var rewardWay: Int = 0,
    var rewardUnitPrice: Double = 0.0,
    var rewardMinAmount: Double = 0.0,
    var rewardMaxAmount: Double = 0.0,
    var rewardText: String = "",
    var workTimeStart: String = "",
    var workTimeEnd: String = "",
    var recruitCount: Long = 0,
    var approvedCount: String = "",
    var contactPhone: String = "",
    var province: String = "",
    var city: String = "",
    var street: String = "",
    var address: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var distanceDesc: String = "",
    var jobContent: String = "",
    var tagList: List<String> = listOf(),
    var tag: String = "",
    var publishDays: String = "",
    var friendlyReminderRichText: String = "",
    var askTimes: Long = 0,
    var createTime: Long = 0,
    var expireTime: Long = 0,
    var remainTime: Long = 0,
    var remainingPaymentSeconds: Long = 0,
    var topped: Boolean = false,
    var isFavorites: Int = 0,
    var orderId: String = "",
    var payAmount: Double = 0.0,
    var isVipFree: Boolean = false,
    /*0-未申请 1-待通过 2-已通过 3-未通过*/
    var myApplyStatus: Int = 0,
    var myApplyStatusText: String = "",
    var myApplyId: Long = 0,
    var applyId: Long = 0,
    var applyList: List<FullTimeApplyModel> = listOf(),
) : BaseObservable(), java.io.Serializable {

    /* The form's number fields as typed. */
    @Transient
    var recruitCountInput: String = if (recruitCount > 0) recruitCount.toString() else ""

    // Like recruitCountInput, this is left out of kotlinx serialization and takes its start value
    // from its initializer; a recruitCount of 0 gives an empty input rather than "0".
    @Transient
    var publishDaysInput: String = publishDays

    // A userId of 0 never counts as the current user's job, even if AccountConfig.uid is also 0.
    fun isMeTask(): Boolean = userId != 0L && userId == AccountConfig.uid

    /** The publisher's own job hides the consult bar. */
    val isClpayconsultGone: Boolean get() = isMeTask()

    val nickStr: String get() = nick

    // An empty avatar stays empty instead of being passed through prefixQN and size200.
    val thumbnailimage: String get() = if (avatar.isEmpty()) "" else avatar.prefixQN().size200()

    val coverImage: String get() = companyImage

    val coverImageStr: String get() = if (companyImage.isEmpty()) "" else companyImage.prefixQN()

    val jobTitleStr: String get() = jobTitle

    val partTaglist: List<String> get() = tagList

    // Splits on commas, trims, and drops blanks, so " a.jpg, ,b.mp4" yields two entries, the
    // second flagged as a video.
    val environmentMediaList: List<FullTimeEnvironmentMedia>
        get() = envImage.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .map { FullTimeEnvironmentMedia(it, it.isFullTimeEnvironmentVideo()) }

    // Keeps only the non-video entries.
    val environmentImageList: List<String>
        get() = environmentMediaList.filter { !it.isVideo }.map { it.playbackSource }

    // The count includes both images and videos.
    val environmentTitleText: String get() = "工作环境(${environmentMediaList.size})"

    // Builds a new TaskTypeModel on every read; an unmatched code gives an empty string.
    val companySizeText: String get() = TaskTypeModel().companysizelist.typeName(companySize)

    // Only codes 2 to 8 have names; 0 and any other value fall back to 不限.
    val educationText: String
        get() = when (education) {
            2 -> "初中及以下"
            3 -> "中专/中技"
            4 -> "高中"
            5 -> "大专"
            6 -> "本科"
            7 -> "硕士"
            8 -> "博士"
            else -> "不限"
        }

    // Outside 2..8 this shows 学历不限 instead of the bare 不限.
    val educationRequirementText: String get() = if (education in 2..8) educationText else "学历不限"

    // Falls back to 不限 when no entry matches the code.
    val experienceText: String get() = TaskTypeModel().resumeWorkTimelist.typeName(experience).ifEmpty { "不限" }

    // An experience code of 0 or below shows 经验不限 without a lookup.
    val experienceRequirementText: String get() = if (experience > 0) experienceText else "经验不限"

    val restTimeText: String get() = TaskTypeModel().restTimelist.typeName(restTime)

    // Both ends are required: "09:00" and "18:00" give "09:00-18:00", but a missing end gives an
    // empty string.
    val workTimeText: String
        get() = if (workTimeStart.isNotEmpty() && workTimeEnd.isNotEmpty()) "$workTimeStart-$workTimeEnd" else ""

    // Empty parts are dropped, so no separator dangles when one side is missing.
    val workScheduleText: String get() = listOf(workTimeText, restTimeText).filter { it.isNotEmpty() }.joinToString(" | ")

    val homeworkTimeTypeStr: String get() = workScheduleText

    // Only the minimum is checked. With a min of 0, rewardText is shown even when a maximum is
    // set.
    val monthlyRewardText: String
        get() = if (rewardMinAmount > 0) "${rewardMinAmount.formattedAmount}-${rewardMaxAmount.formattedAmount}元/月" else rewardText

    val cityStreetText: String get() = listOf(city, street).filter { it.isNotEmpty() }.joinToString(" · ")

    val distanceTextStr: String get() = listOf(distanceDesc, city).filter { it.isNotEmpty() }.joinToString(" · ")

    val recruitCountStr: String get() = "招${recruitCount}人"

    val recruitTotalCountText: String get() = "招聘${recruitCount}人"

    // approvedCount is a string, so a blank value is shown as "0".
    val approvedCountText: String get() = "已录用${approvedCount.ifBlank { "0" }}人"

    val approvedRecruitCountText: String get() = "${approvedCount.ifBlank { "0" }}/$recruitCount"

    val recruitProgressText: String get() = "已录用 ${approvedCount.ifBlank { "0" }}/$recruitCount"

    val recruiterNameText: String get() = nick

    val phoneStr: String get() = contactPhone

    // createTime is read as epoch milliseconds; 0 gives an empty string, and the detail line then
    // shows only its label.
    val publisherTimeStr: String get() = if (createTime > 0) TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm") else ""

    val detailPublishTimeText: String get() = "发布时间：$publisherTimeStr"

    val homeaskTimesStr: String get() = "${askTimes}人咨询"

    val publisherExpireDate: String get() = if (expireTime > 0) TimeUtils.millis2String(expireTime, "yyyy-MM-dd") else ""

    val statusTextSign: String get() = statusText

    val exStatusStr: String get() = myApplyStatusText

    // Status 3 (paused) offers resuming, and every other status offers pausing.
    val refundTvStr: String get() = if (status == 3) "恢复招聘" else "暂停招聘"

    // Before any application (status 0) the button invites applying; otherwise it shows the
    // server's status text.
    val btnTextStr: String get() = if (myApplyStatus == 0) "申请职位" else myApplyStatusText
}

/**
 * Entries that are not TaskTypeModel are skipped. The first entry with a matching id wins, and a
 * missing entry or null typename yields "".
 */
internal fun List<Any>.typeName(id: Int): String =
    filterIsInstance<TaskTypeModel>().firstOrNull { it.id == id }?.typename.orEmpty()
