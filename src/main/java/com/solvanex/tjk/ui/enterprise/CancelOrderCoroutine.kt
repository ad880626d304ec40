/*
 * Asks the server to cancel one task through tjk/task/cancel/apply on an IO coroutine. On a true
 * result it hides and disables the cancel button, shows a toast and reloads the activity's
 * details; otherwise it only shows a failure toast.
 */
package com.solvanex.tjk.ui.enterprise

import androidx.core.view.isGone
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class CancelOrderCoroutine(
    private val activity: EnterpriseSimpleDetailsOrderActivity,
    private val taskId: Long
) {
    suspend fun invoke(scope: CoroutineScope) {
        val pass = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            CancelOrderPostRequest("tjk/task/cancel/apply", null) {
                json(
                    "taskId" to taskId
                )
            }.invoke(this)
        }).await()
        if (pass) {
            activity.binding.tvCancelOrder.isGone=true
            // Clearing the listener stops further cancel requests from this button.
            activity.binding.tvCancelOrder.setOnClickListener(null)
            toast("已申请取消，待对方通过")
            activity.getSkillDetails()
        } else {
            toast("取消失败")
        }
    }
}
