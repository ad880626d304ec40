package com.solvanex.tjk.ui.quicktask

import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Every field has a default, so absent keys still decode. JsonPrimitive fields accept either a
 * number or a string.
 */
@Serializable
data class QuickTaskManagementItemResponse(
    val uuid: String = "",
    val taskUuid: String = "",
    val orderNo: String = "",
    val title: String = "",
    val taskTitle: String = "",
    val unitPrice: JsonPrimitive? = null,
    val deviceRequire: String = "",
    val auditLimit: Int? = null,
    val acceptFrequency: Int? = null,
    val status: Int = -1,
    val isNew: Boolean? = null,
    val statusName: String = "",
    val userId: JsonPrimitive? = null,
    val nick: String = "",
    val avatar: String = "",
    val enterpriseAuth: Int = 0,
    val topped: Boolean = false,
    val createTime: JsonPrimitive? = null,
    val submitDeadline: JsonPrimitive? = null,
    val auditDeadline: JsonPrimitive? = null,
    val auditRemainSeconds: Long? = null,
    val payRemainSeconds: Long? = null,
    val rewardCount: Int? = null,
    val remainCount: Int? = null,
    val finishedCount: Int? = null,
    val onlineTime: JsonPrimitive? = null,
    val publishExpireTime: JsonPrimitive? = null,
    val rejectReason: String? = null
) {
    /**
     * Section 3 is the publish list. Section 2 fills workerUserId, worker and workerAvatar and blanks
     * publisher and publisherAvatar. The now value is the base for deadlines given in remaining
     * seconds.
     */
    fun toRecord(section: Int, now: Long = System.currentTimeMillis()): QuickTaskRecord {
        val isPublishList = section == 3
        val recordId = if (isPublishList) uuid else taskUuid
        // The same status code means different things per list: 1 is REVIEWING here but JOINED in
        // orderState. An unknown code falls back to REVIEWING, with statusKnown false.
        val publishState = when (status) {
            0 -> QuickTaskPublishState.UNPAID
            1 -> QuickTaskPublishState.REVIEWING
            2 -> QuickTaskPublishState.PUBLISHED
            3 -> QuickTaskPublishState.PAUSED
            4 -> QuickTaskPublishState.REJECTED
            5 -> QuickTaskPublishState.CANCELLING
            6 -> QuickTaskPublishState.CANCELLED
            7 -> QuickTaskPublishState.OFFLINING
            8 -> QuickTaskPublishState.OFFLINE
            9 -> QuickTaskPublishState.TERMINATING
            10 -> QuickTaskPublishState.TERMINATED
            11 -> QuickTaskPublishState.COMPLETED
            else -> null
        }
        val orderState = when (status) {
            1 -> QuickTaskOrderState.JOINED
            2 -> QuickTaskOrderState.REVIEWING
            3 -> QuickTaskOrderState.COMPLETED
            4 -> QuickTaskOrderState.CANCELLED
            else -> null
        }
        // In section 2, reviewDeadline is now plus the remaining seconds, so 90 gives now + 90000
        // ms and negative values clamp to now. Otherwise it is the parsed auditDeadline, and times
        // of 0 or less become null. Price "12.50" becomes "12.5", and a non-numeric price gives
        // "". Devices keep only codes 0..3, so "1, 3,x,5" gives {1, 3}.
        return QuickTaskRecord(
            taskId = recordId,
            form = QuickTaskForm(
                devices = deviceRequire.split(',')
                    .mapNotNull { it.trim().toIntOrNull()?.takeIf { device -> device in 0..3 } }
                    .toSet(),
                title = if (isPublishList) title else taskTitle,
                reviewMinutes = auditLimit,
                frequency = when (acceptFrequency) {
                    // Inputs 1 and 2 map to 0 and 1. Anything else, including null, gives null.
                    1 -> 0
                    2 -> 1
                    else -> null
                },
                price = unitPrice?.content?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString().orEmpty(),
                quantity = rewardCount?.toString().orEmpty()
            ),
            publishState = publishState ?: QuickTaskPublishState.REVIEWING,
            orderId = orderNo.takeIf { it.isNotBlank() },
            orderState = if (isPublishList) QuickTaskOrderState.NONE else orderState ?: QuickTaskOrderState.NONE,
            publisher = if (section == 2) "" else nick,
            publisherAvatar = if (section != 2 && avatar.isNotBlank()) avatar.prefixQN() else "",
            workerUserId = if (section == 2) userId?.contentOrNull.orEmpty() else "",
            worker = if (section == 2) nick else "",
            workerAvatar = if (section == 2 && avatar.isNotBlank()) avatar.prefixQN() else "",
            enterpriseVerified = enterpriseAuth == 1,
            createdText = QuickTaskTimeFormatter.dateTime(createTime?.contentOrNull),
            remaining = remainCount,
            completed = finishedCount,
            completionDeadline = submitDeadline?.content?.let { QuickTaskPoolItemResponse.parseOnlineTime(it) }?.takeIf { it > 0L },
            reviewDeadline = auditRemainSeconds?.takeIf { section == 2 }?.let { now + it.coerceAtLeast(0L) * 1000 }
                ?: auditDeadline?.content?.let { QuickTaskPoolItemResponse.parseOnlineTime(it) }?.takeIf { it > 0L },
            paymentDeadline = payRemainSeconds
                ?.takeIf { isPublishList && status == 0 }
                ?.let { now + it.coerceAtLeast(0L) * 1000 },
            rejectReason = rejectReason,
            rawStatusLabel = statusName,
            bizUuid = recordId,
            topped = topped,
            statusKnown = if (isPublishList) publishState != null else orderState != null
        )
    }
}
