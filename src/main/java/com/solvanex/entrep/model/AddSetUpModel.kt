/*
 * Holds one project's funding setup and its list-card state as a data-binding model that kotlinx
 * can serialize. Display strings, status labels and image sources are derived from the constructor
 * values by property initializers, so they are computed once, when the object is built.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.model.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AddSetUpModel(
    var uuid: String = "",// 项目UUID（编辑时传递）
    var title: String = "",// 项目标题
    var categoryName: String = "",// 分类名
    var categoryId: Int = 0,// 分类ID
    var projectProgress: Int = 0,// 项目进度
    var projectCity: String = "",// 项目城市
    var projectProgressName: String = "",// 项目进度
    var fundingTarget: Double = 0.0,// 融资目标
    var equityRatio: Double = 0.0,// 出让比例
    var contactInfo: String = "",// 联系方式
    var contactAntiHarassType: Int = 0,// 防骚扰方式：1-付费防骚扰，2-免费联系我
    var publishStatus: Int = 0,// 发布状态，10000-草稿，2-待审核，3-已发布，1-支付失败，4-审核不通过，5-已取消，6-已过期
    var antiHarassPrice: String = "",// 防骚扰价格（仅当 contactAntiHarassType=1 时需要）
    var logoUrl: String = "",// 项目封面URL
    var homePageUrl: String = "",// 项目首页封面URL
    var bpCoverUrl: String = "",// BP封面URL
    var bpFileUrl: String = "",// BP文件URL
    var bpFileName: String = "",// BP文件名称
    var projectImages: MutableList<String> = mutableListOf(),// 项目图片URL列表（可多选，数组形式）
    var introVideo: String = "",// 项目介绍视频URL
    var businessLicenseUrl: String = "",// 营业执照URL
    var licensePublicDisplay: Boolean = false,// 是否公开展示营业执照图片
    var certificateUrls: MutableList<String> = mutableListOf(),// 证书URL列表（可多选，数组形式）
    var certificatePublicDisplay: Boolean = false,// 是否公开展示证书图片
    var bpIntro: String = "",// BP简介
    var coreTeamIntro: String = "",// 核心团队成员简介
    var tags: String = "",// 标签，多个标签用逗号分隔
    var teamMembers: MutableList<TeamMember> = mutableListOf(),// 团队成员信息
    var serviceFeeConfigId: Int = 0,// 服务费配置ID
) : BaseObservable(), java.io.Serializable {

    // Stays empty when the target is zero or negative. The same goes for the three lines below for
    // their values, so a blank field shows instead of "0". Reassigning fundingTarget later does
    // not update these strings.
    var fundingTargetStr: String = if (fundingTarget > 0) fundingTarget.getFormattedAmount() else ""
    var fundingTargetPStr: String = if (fundingTarget > 0) fundingTarget.getFormattedAmount()+"万" else ""
    var equityRatioStr: String = if (equityRatio > 0) equityRatio.getFormattedAmount() else ""
    var equityRatioPStr: String = if (equityRatio > 0) equityRatio.getFormattedAmount()+"%" else ""
    // Joins categoryName and projectProgressName without reading tags. With both names empty the
    // result is just ",".
    val tagsStr: String = categoryName+","+projectProgressName

    // This is a getter with no backing field, so it follows contactAntiHarassType on every read
    // and is not encoded.
    val contactAntiHarassStr: String get() = when (contactAntiHarassType) {

        1 -> "付费防骚扰"
        2 -> "免费联系我"
        else -> ""
    }

    // Resolved once at construction: remote image when a URL is set, otherwise the upload placeholder
    @Transient
    val coverUrlAdd: Any = if (logoUrl.isNotEmpty()) logoUrl.prefixQN() else R.drawable.ic_upload_img
    // Only properties marked @Transient are left out of encoding. The plain initialized body
    // properties, such as the strings above, are encoded too.
    @Transient
    val homePageUrlAdd: Any = if (homePageUrl.isNotEmpty()) homePageUrl.prefixQN() else R.drawable.ic_upload_img
    @Transient
    val bpCoverUrlAdd: Any = if (bpCoverUrl.isNotEmpty()) bpCoverUrl.prefixQN() else R.drawable.ic_upload_img
    @Transient
    val businessLicenseUrlAdd: Any = if (businessLicenseUrl.isNotEmpty()) businessLicenseUrl.prefixQN() else R.drawable.ic_upload_img

    // Cuts a 15-character title to its first 12 characters plus "...". A title of 12 characters or
    // fewer is kept whole.
    var titleStr: String = if (title.isNotEmpty() && title.length> 12) title.substring(0,12)+"..." else title
    // Uses the clock at construction, not any stored time of the project.
    var createTimeStr: String = "保存时间："+ TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
    // A target of 150 becomes "100万+" and one of 50 becomes the formatted amount plus "万". Unlike
    // fundingTargetPStr, zero still gets a value here.
    var thresholdStr: String = if (fundingTarget >= 100) "100万+" else fundingTarget.getFormattedAmount()+"万"
    var dtTextStr: String = when (publishStatus) {
        10000, 1, 4, 5 -> "编辑"
        else -> ""
    }
    // Expired (6) may be deleted but not edited, and published (3) offers cancel. Pending review
    // (2) gets no action label here or in dtTextStr.
    var dtcancelStr: String = when (publishStatus) {
        10000, 1, 4, 5, 6 -> "删除"
        3 -> "取消"
        else -> ""
    }
    var exStatusStr: String = when (publishStatus) {
        10000 -> "草稿"
        1 -> "付款失败"
        2 -> "审核中"
        3 -> "已发布"
        4 -> "驳回"
        5 -> "已取消"
        6 -> "已过期"
        else -> ""
    }
}
