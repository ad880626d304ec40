/*
 * A serializable, data-bindable resume record that holds server fields and builds display text
 * from them. Most derived values are set once in property initializers from the constructor
 * values, so changing likeCount, tagList or other inputs later does not refresh them. avatarStr
 * and coverImageStr are getters, so they re-read profileList, avatar and gender on each access.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class HomeResumeModel(
    val id: Long = 0L,
    val uuid: String = "",
    /*用户主键id*/
    val userId: Long = 0,
    /*关联母账号用户头像*/
    val avatar: String = "",
    /*发布人头像*/
    val publisherAvatar: String = "",
    /*姓名（可匿名）*/
    val name: String = "",
    /*发布人昵称*/
    val publisherNick: String = "",
    /*年龄*/
    val age: Int = 0,
    /*信用等级*/
    val creditLevel: Int = 0,
    /*学历：数字枚举（0-未知 1-小学 2-初中 3-高中/中专 4-大专 5-本科 6-硕士 7-博士）*/
    val education: Int = 0,
    /*学历：文本描述*/
    val educationDesc: String = "",
    /*工作年限：数字枚举（0-无经验 1-1年以内 2-1-3年 3-3-5年 4-5-10年 5-10年以上）*/
    val workYears: Int = 0,
    /*工作年限：文本描述（无经验/1年以内/1-3年/3-5年/5-10年/10年以上）*/
    val workYearsDesc: String = "",
    /*意向岗位*/
    val jobIntention: String = "",
    /*意向岗位列表*/
    val jobIntentionList: List<String> = listOf(),
    /*期望薪资按月下限*/
    val expectedSalaryMin: Double = 0.0,
    /*期望薪资按月上限*/
    val expectedSalaryMax: Double = 0.0,
    /*期望薪资文本描述*/
    val expectedSalaryDesc: String = "",
    /*期望工作省市区街道*/
    val province: String = "",
    val city: String = "",
    val street: String = "",
    /*经度*/
    val longitude: Double = 0.0,
    /*纬度*/
    val latitude: Double = 0.0,
    /*距离*/
    val distance: Double = 0.0,
    /*距离描述文本*/
    val distanceDesc: String = "",
    /*标签列表*/
    val tagList: List<String> = listOf(),
    /*核心优势摘要*/
    val personalAdvantageSummary: String = "",
    /*咨询次数*/
    val askTimes: Int = 0,
    /*浏览次数*/
    val viewTimes: Int = 0,
    /*点赞次数*/
    var likeCount: Int = 0,
    /*创建时间时间戳（毫秒）*/
    val createTime: Long = 0,
    /*create_time 的文本描述 */
    val createTimeDesc: String = "",
    /**简历状态：0-待审核 1-已上架 2-已下架 3-已联系 4-已完结 5-超时未完结，6，系统自动完结 7-手动下架 10000-匿名广场待账户认证完结*/
    val status: Int = 0,
    /*简历状态二级文本描述*/
    val statusDesc: String = "",
    val orderId: String = "",
    /*状态为待审核，已下架，已上架可编辑*/
    var canEdit: Boolean = false,
    /*状态为待审核可撤销*/
    var canWithdraw: Boolean = false,
    /*状态为手动下架可以重发*/
    var canRepublish: Boolean = false,
    /*是否已点赞*/
    var isLike: Boolean = false,
    //附件列表
    var profileList: MutableList<FileList> = mutableListOf(),
    var gender: Int = 0,
    val topped: Boolean = false
) : BaseObservable(), java.io.Serializable {

    /**
     * Integer division truncates: 12345 gives "1W+赞", 1500 gives "1K+赞", and 999 stays "999赞".
     * Since this is set only at construction, a later change to likeCount needs this to be
     * reassigned by hand.
     */
    var likeCountStr: String =
        if (likeCount >= 10000) {
            "${likeCount / 10000}W+赞"
        } else if (likeCount >= 1000) {
            "${likeCount / 1000}K+赞"
        } else {
            "${likeCount}赞"
        }

    /**
     * An empty publisherAvatar stays empty instead of getting the prefix and size suffix.
     */
    var thumbnailimage: String = if (publisherAvatar.isEmpty()) "" else
        publisherAvatar.prefixQN().size200()

    /**
     * Server tags come first, then distance, city and street, each skipped when empty.
     */
    val hometagList: List<String> = tagList + listOfNotNull(
        if (distanceDesc.isNotEmpty()) distanceDesc else null,
        if (city.isNotEmpty()) city else null,
        if (street.isNotEmpty()) street else null
    )

    /**
     * Holds theme attribute ids, not resolved colors, so the caller must resolve them against a
     * theme.
     */
    val statusColor: Int =
        when (status) {
            0, 1, 2, 10000 -> R.attr.color_0096F3
            else -> R.attr.color_999999
        }

    /**
     * Status 0 and 1 give "取消", 2 gives "撤回", and every other code, including 10000, gives "删除".
     */
    val viewsStr: String =
        when (status) {
            0, 1 -> "取消"
            2 -> "撤回"
            else -> "删除"
        }

    /**
     * True for 10000 and 3 through 7, false for 0, 1, 2 and any unlisted code.
     */
    val isViews: Boolean =
        when (status) {
            10000 -> true
            3, 4, 5, 6, 7 -> true
            else -> false
        }

    /**
     * Covers every listed status except 1, so an on-shelf resume gives false, as does any unlisted
     * code.
     */
    val isCancel: Boolean =
        when (status) {
            10000 -> true
            0, 2, 3, 4, 5, 6, 7 -> true
            else -> false
        }

    var createTimeStr: String = "发布时间：${TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")}"

    /**
     * Names over 10 characters keep the first 10 plus "...", so a 12-character name becomes 13
     * characters. The jobNmae initializer reads this, so it is computed during construction.
     */
    val nameStr: String by lazy {
        if (name.isNotEmpty()) {
            var nameStr = name
            if (nameStr.length > 10) {
                nameStr = nameStr.substring(0, 10) + "..."
            }
            nameStr
        } else ""
    }

    /**
     * A blank jobIntention or name still leaves the "·" separator in the text.
     */
    val jobNmae: String = "$jobIntention·$nameStr"

    /**
     * Blank parts are dropped before joining, so a resume with only a salary description shows
     * that text with no separators.
     */
    val homeResumeTypeStr: String = listOf(workYearsDesc, educationDesc, expectedSalaryDesc)
        .filter { it.isNotBlank() }.joinToString(" | ")

    /**
     * Picks the first attachment's imagePath, then its fileUrl, then avatar. Local paths and
     * content or file URIs are returned unchanged, while any other value gets prefixQN and
     * size200.
     */
    val avatarStr: String
        get() {
            val file = profileList.firstOrNull()
            var icon = file?.imagePath
            if (icon.isNullOrEmpty()) {
                icon = file?.fileUrl
            }
            if (icon.isNullOrEmpty()) {
                icon = avatar
            }
            return when {
                icon.isNullOrEmpty() -> ""
                icon.startsWith("/") || icon.startsWith("content://") || icon.startsWith("file://") -> icon
                else -> icon.prefixQN().size200()
            }
        }

    /**
     * Returns a String path or URL, or an Int drawable id when no image is found. Gender 2 gives
     * the female drawable, and any other value gives the male one.
     */
    val coverImageStr: Any
        get() {
            val avatar = avatarStr
            return if (avatar.isEmpty()) {
                if (gender == 2) com.solvanex.tjk.R.drawable.ic_resume_avatar_female
                else com.solvanex.tjk.R.drawable.ic_resume_avatar_male
            } else avatar
        }
}
