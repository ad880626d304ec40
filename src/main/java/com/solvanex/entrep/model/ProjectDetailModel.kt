/*
 * Holds one project's detail record, deserialized with kotlinx.serialization, and turns its raw
 * fields into display strings and flags for data-bound views. Three strings are fixed when the
 * object is built, so later changes to the mutable price fields do not update them. The getters
 * are computed on every call. Checks for ownership and visibility compare publisherUserId with
 * AccountConfig.uid. Image and video paths are either used as local paths or passed through
 * prefixQN and a size suffix.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.datastore.AccountConfig
import com.solvanex.util.qiniu.prefixQN
import java.io.File
import kotlinx.serialization.Serializable

@Serializable
data class ProjectDetailModel(
    val antiHarassPrice: String = "",
    val bpCoverUrl: String = "",
    val bpFileUrl: String = "",
    val bpFileName: String = "",
    val bpIntro: String = "",
    val businessLicenseUrl: String = "",
    val categoryId: Int = 0,
    val categoryName: String = "",
    val certificatePublicDisplay: Boolean = false,
    val certificateUrls: MutableList<String> = mutableListOf(),
    val contactAntiHarassType: Int = 0,
    val contactInfo: String = "",
    val contactInfoMasked: String = "",
    var createTime: Long = 0L,
    var publishedTime: Long = 0L,
    var validEndTime: Long = 0L,
    val expireTime: Long = 0L,
    val contactUnlocked: Boolean = false,
    val coreTeamIntro: String = "",
    val equityRatio: String = "",
    val friendlyReminderRichText: String = "",
    val fundingTarget: Double = 0.0,
    val homePageUrl: String = "",
    @Serializable val projectImages: List<String> = mutableListOf(),
    val introVideo: String = "",
    val licensePublicDisplay: Boolean = false,
    val logoUrl: String = "",
    val projectCity: String = "",
    val projectProgress: Int = 0,
    val enterpriseAuth: Int = 0,
    val projectProgressName: String = "",
    val publisherUserId: Long = 0,
    val publisherNickname: String = "",
    val publisherAvatar: String = "",
    val tags: String = "",
    @Serializable val teamMembers: List<TeamMember> = mutableListOf(),
    val title: String = "",
    val uuid: String = "",
    val orderNo: String = "",
    val durationDays: String = "",
    var validityFeeText: String = "",
    var payPrice: Double = 0.0,
    var originalPrice: Double = 0.0,
    var rejectReason: String = "",
    var serviceFeeConfigId: Int = 0,
    val viewCount: Int = 0,
    val publishStatus: Int = 0,
    var topped: Boolean = false,
    var remainTime: Long = 0
) : BaseObservable(), java.io.Serializable {
    // Computed once from publishStatus at construction; codes 2 to 6 each map to a fixed label,
    // and any other code gives an empty string.
    var exUserDetailStr: String = when (publishStatus) {
        2 -> "待审核"
        3 -> "已发布"
        4 -> "已驳回"
        5 -> "已取消"
        6 -> "已过期"
        else -> ""
    }

    // A durationDays of "30" gives "30天"; an empty value gives only the suffix.
    val validDaysStr: String = "${durationDays}天"

    // Fixed at construction, so assigning payPrice or originalPrice later leaves this text
    // unchanged; originalPrice 100 and payPrice 80 format the difference 20.
    val originalPriceStr: String = "-¥ ${(originalPrice - payPrice).getFormattedAmount()}"

    fun isMyEp(): Boolean {
        return publisherUserId == AccountConfig.uid
    }

    fun getPublishedTimeStr(): String {
        return TimeUtils.millis2String(publishedTime, "yyyy-MM-dd")
    }

    fun getValidEndTimeStr(): String {
        return TimeUtils.millis2String(validEndTime, "yyyy-MM-dd")
    }

    fun getDurationDaysStr(): String {
        return "$validityFeeText"
    }

    fun getExTime(): Long {
        // 获取当前时间的毫秒数
        val currentMillis = System.currentTimeMillis()
        // Negative once expireTime has passed, and with the default expireTime of 0 the result is
        // the negative current time.
        return expireTime - currentMillis
    }

    fun getHomePageUrlPrefix(): String {
        return homePageUrl.prefixQN()
    }

    fun getLogoUrlPrefix(): String {
        return logoUrl.prefixQN()
    }

    /**
     * picUrl
     */
    fun getProjectCoverUrl(): String {
        // The fallback order is first project image, then homePageUrl, then logoUrl. ifEmpty only
        // skips "", so a whitespace-only value stops the chain, and isBlank then returns "".
        if (projectImages.firstOrNull().orEmpty().ifEmpty { homePageUrl }
                .ifEmpty { logoUrl }.isBlank()
        ) {
            return ""
        }
        return projectImages.firstOrNull().orEmpty().ifEmpty { homePageUrl }
            .ifEmpty { logoUrl }.let {
                if (File(it).exists() || it.startsWith("content://") || it.startsWith("file://")) {
                    it
                } else {
                    it.prefixQN().size200()
                }
            }
    }

    /**
     * 预览视频封面
     */
    fun getIntroVideoCover(): String {
        return if (introVideo.isBlank()) {
            ""
        } else {
            introVideo.let {
                // Only an existing local file skips the prefix and the first-frame suffix, so an
                // empty or missing path is treated as remote.
                if (File(it).exists()) {
                    it
                } else {
                    it.prefixQN().sizeVideoFirst()
                }
            }
        }
    }

    fun getEquityRatioStr(): String {
        if (equityRatio.isEmpty()) {
            return ""
        }
        // An equityRatio of "15" gives "15%".
        return "${equityRatio}%"
    }

    fun getBpCoverUrlPrefix(): String {
        return bpCoverUrl.prefixQN()
    }

    fun getPriceStr(): String {
        // fundingTarget is formatted and then given the 万 unit suffix, so 50.0 shows as the
        // formatted 50 followed by 万.
        return fundingTarget.getFormattedAmount() + "万"
    }

    fun getPayPriceStr(): String {
        return "¥ ${payPrice.getFormattedAmount()}"
    }

    fun isLocked(): Boolean {
        // The publisher always gets true; for any other account the result is contactUnlocked.
        if (publisherUserId == AccountConfig.uid) {
            return true
        }
        return contactUnlocked
    }

    @Bindable
    fun getHasContactInfo(): Boolean {
        // True if either the plain or the masked contact value has non-whitespace text.
        return contactInfo.isNotBlank() || contactInfoMasked.isNotBlank()
    }

    fun getBusinessLicenseUrlPrefix(): String {
        return businessLicenseUrl.prefixQN()
    }

    fun getIscertificatePublic(): Boolean {
        // The publisher always sees the certificates, whatever certificatePublicDisplay says.
        if (publisherUserId == AccountConfig.uid) {
            return true
        }
        return certificatePublicDisplay
    }

    @Bindable
    fun getPhoneStr(): String {
        // A non-empty masked value is preferred; otherwise the plain contactInfo is passed through
        // desensitize before display.
        return "联系电话：" + if (contactInfoMasked.isNotEmpty()) {
            contactInfoMasked
        } else {
            contactInfo.desensitize()
        }
    }


}
