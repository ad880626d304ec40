/*
 * Holds a complaint's ruling and handling details, with defaults for every field, and builds two
 * display strings from the judgment text and handling time when an instance is created.
 */
package com.solvanex.tjk.ui.notice

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class RightEstablishModel(
    val complaintId: Long = 0,
    val disposalResult: DisposalResult = DisposalResult(),
    val handleResult: Int = 0, // 处理结果
    val handleTime: Long = 0, // 处理时间
    val judgmentResult: String = "", // 判定结果
    val violatingAccount: ViolatingAccount = ViolatingAccount(),
    val violationReasons: List<ViolationReason> = listOf()
) {
    /**
     * Empty judgmentResult leaves only the label.
     */
    val judgmentResultStr: String = "判定结果：$judgmentResult"
    /**
     * handleTime is read as epoch milliseconds and formatted to the minute; the default 0 formats
     * as the epoch instant.
     */
    val handleTimeStr: String? = TimeUtils.millis2String(handleTime, "yyyy-MM-dd HH:mm")
}
