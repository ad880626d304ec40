/*
 * Submits bounty verification proof from the task details screen. The content builds the upload
 * list, and the bound task, account and request id are re-checked against the values captured at
 * the start. It then posts to the finish endpoint. On success it broadcasts a refresh tag and
 * closes the activity.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.ext.gson
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.datastore.AccountConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope

internal suspend fun TaskSimpleDetailsActivity.runBountyVerificationSubmit(
    scope: CoroutineScope,
    content: BountyTaskOrderContent,
    original: TaskPoolTabModel,
    originalUid: Long,
    originalRequestId: Long
) {
    val submitButton = binding.tvPayConsult
    // Saved so the finally block restores the earlier state instead of forcing the button enabled.
    val previousSubmitEnabled = submitButton.isEnabled
    submitButton.isEnabled = false
    try {
        bountyVerificationLoading = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在上传完成证明...")
        bountyVerificationLoading?.show()

        // If preparation throws, the finally block still dismisses the popup and restores the
        // button.
        val verifyList = content.prepareSubmission()
        bountyVerificationLoading?.setTitle("正在提交验证...")

        // 提交瞬间重新校验：状态/账号/requestId 与传入的原始值完全一致才允许提交
        check(
            binding.modev?.uuid == original.uuid &&
                AccountConfig.uid == originalUid
        ) { "任务或账号状态已变化，请重新进入后提交" }
        // Each failed check throws IllegalStateException, so no request is sent.
        check(binding.modev?.executionStatus == 5) { "任务或账号状态已变化，请重新进入后提交" }
        check(
            binding.modev?.requestStatus in setOf(3, 7)
        ) { "任务或账号状态已变化，请重新进入后提交" }
        // A null request id also fails the check below.
        val currentRequestId = binding.modev?.orderRequestIdOrNull()
        check(currentRequestId != null && currentRequestId == originalRequestId) {
            "接单申请已变化，请刷新后重试"
        }

        val success = scope.Post<Boolean>("tjk/request/requestfinish") {
            gson(
                "id" to originalRequestId,
                "uuid" to this@runBountyVerificationSubmit.uuid,
                "type" to 0,
                "sessionId" to sessionIdC2C(original.userId),
                "isConfirmAfterRequest" to false,
                "uploadVerifyList" to verifyList
            )
        }.await()

        if (success) {
            toast("验证资料已提交")
            sendTag("refresh_page_data")
            finish()
        } else {
            toast("操作失败")
        }
    } finally {
        // Runs on success, failure or exception.
        bountyVerificationLoading?.dismiss()
        bountyVerificationLoading = null
        content.finishSubmission()
        submitButton.isEnabled = previousSubmitEnabled
    }
}
