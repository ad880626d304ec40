/*
 * Holds one stored benefit notification and derives its display fields from the extension JSON
 * string exJson. The constructor fields mirror the stored message. Every other property is a lazy
 * value computed on first read, mostly by parsing exJson and reading one key only when type
 * matches a given kind, otherwise yielding an empty string or 0. text builds the body shown to the
 * user from these per-kind fields, and hasDetail decides from type, role and judgmentCode. Because
 * each lazy keeps its first result, later changes to exJson, content or timestamp are not
 * reflected in properties already read.
 */
package com.solvanex.database.model

import com.solvanex.common.ext.formatYMDHMS
import com.solvanex.model.config.BenefitTypeConfig
import com.solvanex.model.enhance.Json
import kotlinx.serialization.Serializable

@Serializable
data class NoticeBenefitModel(
    // 数据库主键id
    var bid: Long = 0,

    // 消息唯一标识
    var nonce: Long = 0,

    // 消息ID
    var messageId: Long = 0,

    // 消息类型
    var messageType: Int = 0,

    // 会话类型
    var sessionType: Int = 0,

    // 会话ID
    var sessionId: String = "",

    // 消息的发送者ID
    var senderId: Long = 0,

    // 消息发送者名称
    var senderName: String = "",

    // 消息接受者ID
    var receiverId: Long = 0,

    // 消息接受者名称
    var receiverName: String = "",

    // 消息内容
    var content: String = "",

    // 时间戳
    var timestamp: Long = 0,

    // 扩展字段
    var exJson: String = "",

    // 过期时间戳
    var expireTimestamp: Long = 0,

    // 发送者类型
    var senderType: Int = 0,

    // @的用户ID列表
    var atUserIds: String = "",

    // 消息状态
    var status: Int = 0,

    // 引用消息ID
    var referenceId: Long = 0,
) : java.io.Serializable {
    /**
     * Takes content as it stands at first read.
     */
    val title by lazy {
        this@NoticeBenefitModel.content
    }
    /**
     * A zero timestamp gives an empty string rather than a formatted time for 0.
     */
    val timeStr by lazy {
        if (this@NoticeBenefitModel.timestamp == 0L) "" else this@NoticeBenefitModel.timestamp.formatYMDHMS()
    }

    /**
     * Each property builds its own Json from exJson, so the string is parsed separately for every
     * property read.
     */
    val id by lazy {
        Json(this.exJson).num_l("id")
    }
    val type by lazy {
        Json(this.exJson).num("type", 0)
    }
    val complaintOrderTemp by lazy {
        Json(this.exJson).boo("complaintOrderTemp")
    }
    val en_uuid by lazy {
        Json(this.exJson).str("uuid")
    }
    /**
     * Only the COMPLAINT_RESULT kind can yield false: a temporary complaint order is always true,
     * otherwise role must be 2 and judgmentCode not 3, so role 2 with code 3 gives false and role
     * 1 gives false.
     */
    val hasDetail by lazy {
        when (this@NoticeBenefitModel.type) {
            BenefitTypeConfig.COMPLAINT_RESULT -> {
                if (this@NoticeBenefitModel.complaintOrderTemp) {
                    true
                } else {
                    this@NoticeBenefitModel.role == 2 && this@NoticeBenefitModel.judgmentCode != 3
                }
            }

            else -> true
        }
    }
    // 处置结果（仅type为2或4时才有）
    val disposalResult by lazy {
        // Both COMPLAINT_RESULT and kind 4 read disposalResult, since text uses it for both.
        when (this@NoticeBenefitModel.type) {
            BenefitTypeConfig.COMPLAINT_RESULT, 4 -> Json(this@NoticeBenefitModel.exJson).str("disposalResult")
            else -> ""
        }
    }
    // 角色
    val role by lazy {
        // 0 is passed as the fallback value, and text and hasDetail compare the result against 2.
        Json(this.exJson).num("role", 0)
    }
    // 文字内容
    val text by lazy {
        // Chooses the body layout per kind, so adding a kind means adding a branch here or it
        // shows as an empty string.
        when (this@NoticeBenefitModel.type) {
            1 -> Json(this@NoticeBenefitModel.exJson).str("content")
            BenefitTypeConfig.COMPLAINT_RESULT -> {
                if (this@NoticeBenefitModel.role == 2) {
                    when (this@NoticeBenefitModel.judgmentCode) {
                        // Code 3 shows the disposal result without its label or times; any other
                        // code adds the effective time, and the end time only when endTime is
                        // non-empty.
                        3 -> "判定结果：${this@NoticeBenefitModel.judgmentResult}\n${this@NoticeBenefitModel.disposalResult}"
                        else -> "判定结果：${this@NoticeBenefitModel.judgmentResult}\n处置结果：${this@NoticeBenefitModel.disposalResult}\n生效时间：${this@NoticeBenefitModel.effectiveTime}${if (this@NoticeBenefitModel.endTime.isNotEmpty()) "\n结束时间：${this@NoticeBenefitModel.endTime}" else ""}"
                    }
                } else {
                    this@NoticeBenefitModel.disposalResult
                }
            }
            // All three appeal fields are empty unless type is APPEAL_RESULT, which this branch
            // already ensures.
            BenefitTypeConfig.APPEAL_RESULT -> "申诉对象：${this@NoticeBenefitModel.appealObject}\n申诉时间：${this@NoticeBenefitModel.appealTime}\n申诉结果：${this@NoticeBenefitModel.appealResult}"
            // After content type and release time, a non-empty contentTitle is the only line
            // appended; otherwise a non-empty contentSummary is appended, and only when both are
            // empty do the violation reason and disposal result appear.
            4 -> "内容类型：${this@NoticeBenefitModel.contentType}\n发布时间：${this@NoticeBenefitModel.releaseTime}" + if (this@NoticeBenefitModel.contentTitle.isNotEmpty()) {
                "\n动态标题：${this@NoticeBenefitModel.contentTitle}"
            } else {
                "" + if (this@NoticeBenefitModel.contentSummary.isNotEmpty()) {
                    "\n您的评论：${this@NoticeBenefitModel.contentSummary}"
                } else {
                    "\n违规原因：${this@NoticeBenefitModel.reasonForViolation}\n处置结果：${this@NoticeBenefitModel.disposalResult}"
                }
            }

            // Kinds 5 and 6 read the same "content" key as kind 1, while kind 7 reads "message".
            5 -> Json(this@NoticeBenefitModel.exJson).str("content")
            6 -> Json(this@NoticeBenefitModel.exJson).str("content")
            7 -> Json(this@NoticeBenefitModel.exJson).str("message")
            else -> ""
        }
    }
    /**
     * The judgment fields are read only for the complaint kind, so text and hasDetail see empty
     * values or 0 for every other kind.
     */
    val judgmentResult by lazy {
        if (this@NoticeBenefitModel.type == BenefitTypeConfig.COMPLAINT_RESULT) Json(this@NoticeBenefitModel.exJson).str("judgmentResult") else ""
    }
    val effectiveTime by lazy {
        if (this@NoticeBenefitModel.type == BenefitTypeConfig.COMPLAINT_RESULT) Json(this@NoticeBenefitModel.exJson).num_l(
            "effectiveTime"
        ).formatYMDHMS() else ""
    }
    val endTime by lazy {
        if (this@NoticeBenefitModel.type == BenefitTypeConfig.COMPLAINT_RESULT) Json(this@NoticeBenefitModel.exJson).num_l("endTime").formatYMDHMS() else ""
    }
    /**
     * Returns 0 outside the complaint kind, which hasDetail and text treat as a code other than 3.
     */
    val judgmentCode by lazy {
        if (this@NoticeBenefitModel.type == BenefitTypeConfig.COMPLAINT_RESULT) Json(this@NoticeBenefitModel.exJson).num("judgmentCode") else 0
    }
    val appealObject by lazy {
        if (this@NoticeBenefitModel.type == BenefitTypeConfig.APPEAL_RESULT) {
            Json(this@NoticeBenefitModel.exJson).str("appealObject")
        } else {
            ""
        }
    }
    /**
     * The appeal time is stored as a number in exJson and formatted here.
     */
    val appealTime by lazy {
        if (this@NoticeBenefitModel.type == BenefitTypeConfig.APPEAL_RESULT) Json(this@NoticeBenefitModel.exJson).num_l("appealTime").formatYMDHMS() else ""
    }
    val appealResult by lazy {
        if (this@NoticeBenefitModel.type == BenefitTypeConfig.APPEAL_RESULT) {
            Json(this@NoticeBenefitModel.exJson).str("appealResult")
        } else {
            ""
        }
    }
    /**
     * The kind 4 fields below exist only to feed the text branch for that kind.
     */
    val contentType by lazy {
        if (this@NoticeBenefitModel.type == 4) {
            Json(this@NoticeBenefitModel.exJson).str("contentType")
        } else {
            ""
        }
    }
    /**
     * The release time is read as a number and formatted the same way as the appeal and effective
     * times.
     */
    val releaseTime by lazy {
        if (this@NoticeBenefitModel.type == 4) {
            Json(this@NoticeBenefitModel.exJson).num_l("releaseTime").formatYMDHMS()
        } else {
            ""
        }
    }
    val reasonForViolation by lazy {
        if (this@NoticeBenefitModel.type == 4) {
            Json(this@NoticeBenefitModel.exJson).str("reasonForViolation")
        } else {
            ""
        }
    }
    val contentTitle by lazy {
        if (this@NoticeBenefitModel.type == 4) {
            Json(this@NoticeBenefitModel.exJson).str("contentTitle")
        } else {
            ""
        }
    }
    val contentSummary by lazy {
        if (this@NoticeBenefitModel.type == 4) {
            Json(this@NoticeBenefitModel.exJson).str("contentSummary")
        } else {
            ""
        }
    }

}
