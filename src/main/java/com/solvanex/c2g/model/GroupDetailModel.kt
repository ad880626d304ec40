/*
 * Holds one group's details, decoded with kotlinx.serialization, where every field has a default
 * so absent keys come out as empty values. It also derives display values from those fields:
 * labels, the group avatar URL, a level icon and a balance string. These derived vals are computed
 * once when the object is built. adminAvatarsWithHttp is the exception and is rebuilt on every
 * read.
 */
package com.solvanex.c2g.model

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * 群信息
 */
@Serializable
data class GroupDetailModel(

    val adminAvatars: List<String> = listOf(),
    val allowMemberInvite: Boolean = false,
    val avatar: String = "",
    val avatarThumb: String = "",
    var canJoinFriend: Boolean = false,
    val canJoinWithoutVerify: Boolean = false,
    val canPrivateChat: Boolean = false,
    val createTime: Long = 0,
    val disableSendEmojis: Boolean = false,
    var disableSendFiles: Boolean = false,
    var disableSendImages: Boolean = false,
    var disableSendVideos: Boolean = false,
    var forbiddenSpeech: Boolean = false,
    val groupId: Long = 0,
    val accountNumber: String = "",
    val maxMembers: Int = 0,
    val name: String = "",
    val notice: String = "",
    val ownerId: String = "",
    val permissionType: Int = 0,
    // 群搜索类型, 0-搜索群账号， 1-私密， 2-搜索群账号及关键词
    val searchType: Int = 0,
    val level: Int = 0,
    val levelName: String = "",
    val updateTime: String = "",
    val maxMembersLimit: Int = 0,
    val maxAdminsLimit: Int = 0,
    val maxPinnedPostsLimit: Int = 0,
    val supportAutoCharge: Boolean = false,
    val supportGroupActivities: Boolean = false,
    val supportVanityNumber: Boolean = false,
    val walletBalance: Double = 0.0,
    val walletTotalIncome: Double = 0.0,
    val walletTotalExpense: Double = 0.0,
    val speakFrequencyLimitEnabled: Boolean = false, // 是否开启发言频率限制
    var speakFrequencyIntervalSeconds: Int = 0,      // 发言频率限制秒数
    val memberCount: Int = 0,          // 群成员数量
    var isMuted: Int = 0,         // 是否被当前群禁言
    var muteEndTime: String = "" // 禁言结束时间
) : java.io.Serializable {
    /**
     * 群成员数量
     */
    val memberCountStr = "${memberCount}人"

    /**
     * 群号
     */
    val accountNumberStr = "群号：${accountNumber}"

    /**
     * 建群时间
     */
    val createTimeStr = "建群时间：" + TimeUtils.millis2String(createTime, "yyyy-MM-dd")

    /**
     * 群头像
     */
    val groupAvatar = avatar.prefixQN().size200()


    /**
     * 群等级
     */
    val levelIcon = when (level) {
        // 2-群等级lev1
        2 -> R.drawable.ic_group_lev1
        // 3-群等级lev2
        3 -> R.drawable.ic_group_lev2
        // 4-群等级lev3
        4 -> R.drawable.ic_group_lev3
        // 5-群等级lev4
        5 -> R.drawable.ic_group_lev4
        // 1-群等级lev0, 0 - 默认
        else -> R.drawable.ic_group_lev0
    }

    // Codes other than 0, 1 and 2 give an empty label.
    val searchTypeStr = when (searchType) {
        0 -> "搜索群账号"
        2 -> "搜索群账号及关键词"
        1 -> "私密"
        else -> ""
    }

    // Built with getFormattedAmount, so a balance of 12.50 shows as "余额¥12.5".
    val walletBalanceStr = "余额¥${getFormattedAmount(walletBalance)}"

    // A getter with no backing field, so every read maps the list again.
    val adminAvatarsWithHttp: List<String>
        get() = adminAvatars.map {
            // Each admin avatar gets the same prefix and size treatment as groupAvatar.
            it.prefixQN().size200()
        }

    // Rounds to two decimals, then trims trailing zeros: 3.0 gives "3", 3.5 gives "3.5", and 3.25
    // stays "3.25".
    fun getFormattedAmount(money: Double): String {
        // BigDecimal(Double) throws for NaN or infinity, so those values fall through to
        // money.toString().
        return try {
            // 保留两位小数，再去掉多余的尾部0
            var formatted = String.format("%.2f", BigDecimal(money))
            // A whole amount loses ".00" completely.
            if (formatted.endsWith(".00")) {
                formatted.substring(0, formatted.length - 3)
            } else {
                // After ".00" is excluded, at most one trailing zero can remain, so one cut is
                // enough.
                if (formatted.endsWith("0") && formatted.contains(".")) {
                    formatted = formatted.substring(0, formatted.length - 1)
                }
                formatted
            }
        } catch (e: Exception) {
            // 如果转换失败，返回默认值
            money.toString()
        }
    }


}
