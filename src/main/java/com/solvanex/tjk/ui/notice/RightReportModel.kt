/*
 * Serializable report record with defaults for every field; a timeout flag and a status label are
 * derived once at construction.
 */
package com.solvanex.tjk.ui.notice

import kotlinx.serialization.Serializable

@Serializable
data class RightReportModel(
    val file: String = "",
    val id: Int = 0,
    val remainingEvidenceSeconds: Long = 0,
    val hasEvidenceInAcceptStage: Int = 0,
    val remark: String = "",
    val sendName: String = "",
    val supplementContent: String = "",
    val supplementFile: String = "",
    val status: Int = 0,
    val timeline: List<Timeline> = emptyList()
) {
    /**
     * True only when no evidence was given and zero seconds remain; for example, flag 0 with 30
     * seconds left gives false.
     */
    val timeOut: Boolean = hasEvidenceInAcceptStage == 0 && remainingEvidenceSeconds == 0L

    /**
     * Reads timeOut, so it must stay declared after it; any unknown status code gives an empty
     * label.
     */
    val statusStr: String = when (status) {
        0 -> "待处理"
        1 -> if (hasEvidenceInAcceptStage == 0) { // 受理阶段没有举证
            if (timeOut) "超时未举证" else "平台受理中，等待举证"
        } else {
            "平台受理中，已举证"
        }
        2 -> "已举证，等待平台处理"
        3 -> "判定结果：投诉成立"
        4 -> "已申诉"
        else -> ""
    }
}
