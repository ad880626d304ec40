/*
 * Turns a quick-task detail payload from the server into a QuickTaskRecord for the UI. The
 * QuickTaskDetailKind decides which id, title, status field, expiry time and deadlines apply:
 * OWNER and POOL read the task-level fields, and any other kind reads the order-level ones.
 * toRecord first builds a QuickTaskManagementItemResponse from the shared fields and lets its own
 * toRecord produce a base record. It then overrides most of that record with copy. Time values
 * arrive as JsonPrimitive and are turned into dates through QuickTaskTimeFormatter, or into
 * deadline values through the private deadline helper.
 */
package com.solvanex.tjk.ui.quicktask

import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPublishTimeFormatter
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Every property has a default, so keys missing from the JSON still decode. The JsonPrimitive
 * fields take any JSON primitive, so a value sent as either a number or a string is accepted and
 * read later through content.
 */
@Serializable
internal data class QuickTaskDetailResponse(
    val uuid: String = "",
    val taskUuid: String = "",
    val orderNo: String = "",
    val title: String = "",
    val taskTitle: String = "",
    val status: Int? = null,
    val statusName: String = "",
    val deviceRequire: String = "",
    val timeLimit: Int? = null,
    val auditLimit: Int? = null,
    val acceptFrequency: Int? = null,
    val unitPrice: JsonPrimitive? = null,
    val rewardCount: Int? = null,
    val remainCount: Int? = null,
    val finishedCount: Int? = null,
    val avgFinishSeconds: Long? = null,
    val avgAuditSeconds: Long? = null,
    val publisherUserId: JsonPrimitive? = null,
    val nick: String = "",
    val avatar: String = "",
    val enterpriseAuth: Int = 0,
    val isOwner: Boolean? = null,
    val isFav: Boolean? = null,
    val onlineTime: JsonPrimitive? = null,
    val createTime: JsonPrimitive? = null,
    val publishExpireTime: JsonPrimitive? = null,
    val expireTime: JsonPrimitive? = null,
    val validDays: Int? = null,
    val friendlyReminderRichText: String = "",
    val submitDeadline: JsonPrimitive? = null,
    val submitRemainSeconds: Long? = null,
    val auditDeadline: JsonPrimitive? = null,
    val auditRemainSeconds: Long? = null,
    val payOrderId: JsonPrimitive? = null,
    val payRemainSeconds: Long? = null,
    val myOrderNo: String? = null,
    val myOrderStatus: Int? = null,
    val myOrderStatusName: String = "",
    val myOrderSubmitDeadline: JsonPrimitive? = null,
    val canApply: Boolean? = null,
    val blockReason: String? = null,
    val paymentMethod: Int? = null,
    val canPay: Boolean? = null,
    val canPause: Boolean? = null,
    val canResume: Boolean? = null,
    val canModify: Boolean? = null,
    val canCancel: Boolean? = null,
    val canAudit: Boolean? = null,
    val auditDecision: Int? = null,
    val settlementStatus: Int? = null,
    val rejectReason: String? = null,
    val waitAuditCount: Int? = null,
    val nextOrderNo: String? = null,
    val steps: List<QuickTaskFlowResponse> = emptyList(),
    val verifyItems: List<QuickTaskVerifyResponse> = emptyList(),
    val topped: Boolean = false,
    val remainTime: Long? = null
) {
    // now is a parameter, so every deadline here is measured from one instant and tests can fix
    // it. A blank currentUserId turns off the publisher-id match in ownTask.
    fun toRecord(
        kind: QuickTaskDetailKind,
        fallbackTaskId: String,
        currentUserId: String = "",
        now: Long = System.currentTimeMillis()
    ): QuickTaskRecord {
        // OWNER and POOL responses carry the task id in uuid, and any other kind carries it in
        // taskUuid. A blank value falls back to fallbackTaskId, and that id is reused for taskId
        // and bizUuid.
        val taskUuid = (if (kind == QuickTaskDetailKind.OWNER || kind == QuickTaskDetailKind.POOL) uuid else this.taskUuid)
            .ifBlank { fallbackTaskId }
        // A missing status becomes -1 here, so the base conversion never receives null.
        val base = QuickTaskManagementItemResponse(
            uuid = taskUuid,
            taskUuid = taskUuid,
            orderNo = orderNo,
            title = title,
            taskTitle = taskTitle,
            unitPrice = unitPrice,
            deviceRequire = deviceRequire,
            auditLimit = auditLimit,
            acceptFrequency = acceptFrequency,
            status = status ?: -1,
            statusName = statusName,
            nick = nick,
            avatar = avatar,
            enterpriseAuth = enterpriseAuth,
            createTime = createTime,
            rewardCount = rewardCount,
            remainCount = remainCount,
            finishedCount = finishedCount,
            rejectReason = rejectReason
        )
        // POOL reads the viewer's own order status, and other kinds read status. For example, POOL
        // with myOrderStatus 2 maps to REVIEWING, while null or any code outside 1..4 maps to
        // NONE. OWNER later discards this value and uses NONE.
        val myOrderState = when (if (kind == QuickTaskDetailKind.POOL) myOrderStatus else status) {
            1 -> QuickTaskOrderState.JOINED
            2 -> QuickTaskOrderState.REVIEWING
            3 -> QuickTaskOrderState.COMPLETED
            4 -> QuickTaskOrderState.CANCELLED
            else -> QuickTaskOrderState.NONE
        }
        // The viewer published this task, so they can't apply to it.
        val ownTask = kind == QuickTaskDetailKind.OWNER || isOwner == true ||
            (currentUserId.isNotBlank() && publisherUserId?.content == currentUserId)
        // Section 3 is used for OWNER and POOL, and 1 for any other kind. How the section affects
        // the record is left to the base toRecord.
        val record = base.toRecord(
            section = if (kind == QuickTaskDetailKind.OWNER || kind == QuickTaskDetailKind.POOL) 3 else 1,
            now = now
        )
        // Steps and proofs are sorted by itemNo with a stable sort, so equal numbers keep server
        // order. The index is taken before sorting, so a step id reflects its server position, not
        // its display position. submittedProofs keeps only items with an id and a non-blank
        // imageUrl, and a later duplicate id overwrites an earlier one. When ownTask holds,
        // canApply is forced to false and blockReason is replaced by a fixed message. A negative
        // remainTime becomes 0.
        return record.copy(
            taskId = taskUuid,
            orderState = if (kind == QuickTaskDetailKind.OWNER) QuickTaskOrderState.NONE else myOrderState,
            form = record.form.copy(
                title = if (kind == QuickTaskDetailKind.OWNER || kind == QuickTaskDetailKind.POOL) title else taskTitle,
                timeLimitMinutes = timeLimit,
                steps = steps.withIndex().sortedBy { it.value.itemNo }.map { (index, step) ->
                    QuickTaskStep(
                        id = "step-$index",
                        imageUrl = step.image.toQuickTaskImageUrl(),
                        content = step.content
                    )
                },
                proofs = verifyItems.withIndex().sortedBy { it.value.itemNo }.map { (index, item) ->
                    QuickTaskStep(
                        id = item.id?.toString() ?: "missing-verification-$index",
                        imageUrl = item.sampleImage.toQuickTaskImageUrl(),
                        content = item.content
                    )
                },
                payment = if (kind == QuickTaskDetailKind.OWNER) {
                    // The payment method is kept only in the range 1..3. For example, 0 or 4
                    // becomes null.
                    paymentMethod?.takeIf { it in 1..3 }
                } else {
                    null
                }
            ),
            publisherUserId = publisherUserId?.contentOrNull.orEmpty(),
            favorite = isFav == true,
            favoriteKnown = isFav != null,
            publishedText = TaskPublishTimeFormatter.format(
                QuickTaskPoolItemResponse.parseOnlineTime(onlineTime?.content.orEmpty())
            ),
            publishDate = QuickTaskTimeFormatter.date(onlineTime?.contentOrNull),
            expireDate = QuickTaskTimeFormatter.date(
                if (kind == QuickTaskDetailKind.OWNER || kind == QuickTaskDetailKind.POOL) {
                    // The publisher view shows when publication ends, and the order view uses the
                    // order-level expireTime.
                    publishExpireTime
                } else {
                    expireTime
                }?.contentOrNull
            ),
            validDays = validDays,
            friendlyReminderRichText = friendlyReminderRichText,
            completionDeadline = if (kind == QuickTaskDetailKind.OWNER) {
                null
            } else if (kind == QuickTaskDetailKind.POOL) {
                // The pool view has no remaining-seconds field for the viewer's order, so only the
                // absolute deadline is used.
                deadline(now, null, myOrderSubmitDeadline)
            } else {
                // Remaining seconds take priority over the absolute deadline. With now 1_000_000
                // and 90 seconds, the result is 1_090_000. A negative count is clamped, so the
                // result becomes now itself.
                deadline(now, submitRemainSeconds, submitDeadline)
            },
            reviewDeadline = if (kind == QuickTaskDetailKind.POOL || kind == QuickTaskDetailKind.OWNER) {
                null
            } else {
                deadline(now, auditRemainSeconds, auditDeadline)
            },
            paymentDeadline = if (kind == QuickTaskDetailKind.OWNER && status == 0) {
                // A payment deadline exists only for the owner while status is 0. It is computed
                // from payRemainSeconds alone.
                deadline(now, payRemainSeconds, null)
            } else {
                null
            },
            payOrderId = if (kind == QuickTaskDetailKind.OWNER) {
                // A blank pay order id counts as absent.
                payOrderId?.contentOrNull?.takeIf(String::isNotBlank)
            } else {
                null
            },
            pendingReviewCount = waitAuditCount ?: 0,
            averageCompletion = avgFinishSeconds?.duration(),
            averageReview = avgAuditSeconds?.duration(),
            orderId = if (kind == QuickTaskDetailKind.POOL) {
                // In the pool view the viewer's own order number is the relevant one. A blank
                // value becomes null in both branches.
                myOrderNo?.takeIf(String::isNotBlank)
            } else {
                orderNo.takeIf(String::isNotBlank)
            },
            submittedProofs = verifyItems
                .filter { it.id != null && it.imageUrl.isNotBlank() }
                .associate { it.id.toString() to it.imageUrl.toQuickTaskImageUrl() },
            canApply = if (ownTask) false else canApply,
            blockReason = if (ownTask) "不能报名自己发布的任务" else blockReason,
            canPay = if (kind == QuickTaskDetailKind.OWNER) canPay else null,
            canPause = canPause,
            canResume = canResume,
            canModify = canModify,
            canCancel = canCancel,
            canAudit = canAudit,
            auditDecision = auditDecision,
            settlementStatus = settlementStatus,
            nextAuditOrderNo = nextOrderNo,
            owned = ownTask,
            bizUuid = taskUuid,
            topped = topped,
            remainTime = remainTime?.coerceAtLeast(0L) ?: 0L
        )
    }

    companion object {
        /**
         * Only the largest whole unit is shown, with the remainder dropped. For example, 3_700
         * gives one hour and 125 gives two minutes. Negative input shows as zero seconds.
         */
        private fun Long.duration(): String = when {
            this >= 3_600L -> "${this / 3_600}小时"
            this >= 60L -> "${this / 60}分钟"
            else -> "${coerceAtLeast(0L)}秒"
        }
    }
}

/**
 * When seconds is present, the deadline is ignored even if it is also set. A parsed deadline is
 * kept only when parseOnlineTime returns a value above 0. The result is null when both inputs are
 * null.
 */
private fun deadline(now: Long, seconds: Long?, deadline: JsonPrimitive?): Long? =
    seconds?.let { now + it.coerceAtLeast(0L) * 1_000L }
        ?: deadline?.content?.let { QuickTaskPoolItemResponse.parseOnlineTime(it) }
            ?.takeIf { it > 0L }

/**
 * Blank paths return an empty string without calling prefixQN, so the UI gets no image rather than
 * a bare prefix.
 */
private fun String.toQuickTaskImageUrl(): String = if (isBlank()) "" else prefixQN()
