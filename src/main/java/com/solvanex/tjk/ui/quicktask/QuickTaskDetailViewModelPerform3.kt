/*
 * Runs one task action from the detail screen and folds its result back into the screen state. For
 * a submit with proof images, it uploads the proof form first. For a join, it reuses a request
 * number kept in savedState. It raises auditSubmitting around the call only for approve and
 * reject. A returned record is applied directly; otherwise a join switches the screen to the order
 * view, and the detail is reloaded, with a refresh failure mapped to an action-specific error.
 */
package com.solvanex.tjk.ui.quicktask

import java.util.UUID
import java.util.concurrent.CancellationException

internal suspend fun QuickTaskDetailViewModel.performAction(
    action: QuickTaskAction,
    current: QuickTaskDetailState,
    record: QuickTaskRecord,
    reason: String?,
    proofs: Map<String, String>
) {
    // Uploading happens only for SUBMIT when images were picked; every other case sends the
    // caller's proofs map unchanged.
    val uploadedProofs = if (action == QuickTaskAction.SUBMIT && current.proofs.isNotEmpty()) {
        val uploadedForm = uploader.upload(
            record.form.copy(
                steps = emptyList(),
                proofs = record.form.proofs.map { field ->
                    val uploaded = current.proofs[field.id]
                    // Fields with a picked image send its URL with empty content; the rest send
                    // their typed text, or an empty string when proofs has no entry.
                    if (uploaded != null) field.copy(imageUrl = uploaded, content = "") else field.copy(content = proofs[field.id].orEmpty())
                }
            )
        )
        // The result maps each field id back to the uploaded imageUrl for image fields and to
        // content for text fields.
        uploadedForm.proofs.associate { it.id to if (current.proofs[it.id] != null) it.imageUrl else it.content }
    } else {
        proofs
    }
    val requestKey = "applyRequest:${record.taskId}"
    val applyRequestNo = if (action == QuickTaskAction.JOIN) {
        // For taskId 42 the key is "applyRequest:42": the first join stores a fresh UUID, and a
        // repeated join reuses it until the key is cleared.
        savedState[requestKey] ?: UUID.randomUUID().toString().also { savedState[requestKey] = it }
    } else {
        ""
    }
    val isReview = action in listOf(QuickTaskAction.APPROVE, QuickTaskAction.REJECT)
    mutableState.value = state.value.copy(auditSubmitting = isReview)
    val result = try {
        source.execute(
            QuickTaskActionRequest(
                action = action,
                taskId = record.taskId,
                orderId = record.orderId,
                reason = reason.orEmpty(),
                proofs = uploadedProofs,
                requestId = applyRequestNo,
                demonstration = record.demonstration
            )
        )
    } finally {
        // Runs even when execute throws, so the flag never stays raised.
        mutableState.value = state.value.copy(auditSubmitting = false)
    }
    if (isReview) message("${action.label}成功")
    if (action == QuickTaskAction.SUBMIT) message("完成材料已提交")
    val detail = result.record
    if (detail != null) {
        // A returned record ends the flow here, with no reload, after the saved proof draft is
        // cleared.
        savedState.remove<Any>(proofKey(record))
        mutableState.value = state.value.copy(
            record = withTopDeadline(result.record),
            proofs = emptyMap(),
            error = null
        )
        if (action == QuickTaskAction.JOIN) {
            message("报名成功，请按时完成任务")
        }
        return
    }
    if (action == QuickTaskAction.JOIN) {
        // Without a record, a join must return an order number; error() throws
        // IllegalStateException otherwise.
        val orderNoAfterJoin = result.orderNo ?: error("报名成功但未返回订单号")
        savedState["orderId"] = orderNoAfterJoin
        savedState["detailKind"] = "MY_ORDER"
        mutableState.value = state.value.copy(kind = QuickTaskDetailKind.MY_ORDER)
        message("报名成功，请按时完成任务")
    }
    mutableState.value = state.value.copy(error = "${action.label}请求成功，请刷新确认最新状态")
    if (action == QuickTaskAction.SUBMIT) {
        savedState.remove<Any>(proofKey(record))
    }
    try {
        reload()
    } catch (refreshError: Exception) {
        // Cancellation is rethrown untouched so it is never turned into an action failure.
        if (refreshError is CancellationException) throw refreshError
        if (action == QuickTaskAction.SUBMIT) {
            mutableState.value = state.value.copy(error = "完成材料已提交，详情刷新失败，请刷新重试")
            throw IllegalStateException("完成材料已提交，详情刷新失败，请刷新重试", refreshError)
        } else if (isReview) {
            mutableState.value = state.value.copy(error = "提交成功")
            throw IllegalStateException("提交成功", refreshError)
        } else if (action == QuickTaskAction.JOIN) {
            mutableState.value = state.value.copy(error = "报名成功，订单详情读取失败，请刷新重试")
            throw IllegalStateException("报名成功，订单详情读取失败，请刷新重试", refreshError)
        } else {
            throw refreshError
        }
    }
}
