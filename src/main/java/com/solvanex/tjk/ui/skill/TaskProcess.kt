/*
 * Holds one complaint case's parties, statements, materials and millisecond timestamps, decoded
 * through kotlinx.serialization, and builds display strings from them at construction. Derived
 * values are computed once, so timeoutTime reflects the clock when the object was created, not
 * when it is read.
 */
package com.solvanex.tjk.ui.skill

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class TaskProcess(
    val complainant: String = "", // 投诉人
    val complaintContent: String = "", // 投诉内容
    val complaintMaterial: String = "", // 投诉材料
    val defenseContent: String = "", // 申诉内容
    val defenseMaterial: String = "", // 申诉材料
    val respondent: String = "", // 被诉人
    val taskTitle: String = "", // 任务标题
    val evidenceSubmittedTime: Long = 0, // 证据已经提交时间
    val evidenceTimeoutTime: Long = 0L, // 证据提交截止时间
    val platformAcceptMessage: String = "", // 平台受理说明
    val platformAcceptTime: Long = 0, // 平台受理时间
    val platformProcessingMessage: String = "", // 平台处理说明
    val platformProcessingTime: Long = 0, // 平台处理时间
    val userComplaintTime: Long = 0, // 用户投诉时间
    val waitEvidenceTime: String = "", // 证据提交等待期
) {
    // 距证据提交截止的剩余毫秒数
    val timeoutTime: Long = evidenceTimeoutTime - System.currentTimeMillis()
    /**
     * Each timestamp is formatted as "yyyy-MM-dd HH:mm"; a field left at its default of 0 is still
     * formatted, like any other instant.
     */
    val evidenceSubmittedTimeStr: String? = TimeUtils.millis2String(evidenceSubmittedTime, "yyyy-MM-dd HH:mm")
    val evidenceTimeoutTimeStr: String? = TimeUtils.millis2String(evidenceTimeoutTime, "yyyy-MM-dd HH:mm")
    val platformAcceptTimeStr: String? = TimeUtils.millis2String(platformAcceptTime, "yyyy-MM-dd HH:mm")
    val platformProcessingTimeStr: String? = TimeUtils.millis2String(platformProcessingTime, "yyyy-MM-dd HH:mm")
    val userComplaintTimeStr: String? = TimeUtils.millis2String(userComplaintTime, "yyyy-MM-dd HH:mm")
    /**
     * Shows the submission time once evidence is submitted (value above 0), otherwise the
     * deadline; for example, evidenceSubmittedTime 0 selects evidenceTimeoutTimeStr.
     */
    val evidenceTimeStr: String? = if (evidenceSubmittedTime > 0) evidenceSubmittedTimeStr else evidenceTimeoutTimeStr
}
