/*
 * Posts the taskId as JSON to request cancellation; a true reply hides and disarms the cancel
 * button, then reloads details.
 */
package com.solvanex.tjk.ui.skill

import android.view.View
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.cancelOrder(activity: SkillSimpleDetailsOrderActivity, taskId: Long) {
    if (
        Post<Boolean>(
            "tjk/task/cancel/apply"
        ) {
            json(
                "taskId" to taskId
            )
        }.await()
    ) {
        activity.binding.tvCancelOrder.visibility = View.GONE
        activity.binding.tvCancelOrder.setOnClickListener(null)
        toast("已申请取消，待对方通过")
        activity.getSkillDetails()
    } else {
        // A false reply leaves the button visible and clickable for retry.
        toast("取消失败")
    }
}
