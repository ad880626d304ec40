/*
 * Posts a cancel application for a task id, toasts the result and, on a true response, reloads the
 * activity's task data.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.cancelOrder(activity: TaskSimpleDetailsActivity, taskId: Long) {
    val cancelResp = Post<Boolean>("tjk/task/cancel/apply") {
        json(
            "taskId" to taskId
        )
    }
    if (!cancelResp.await()) {
        "取消失败".toast()
    } else {
        "已申请取消，待对方通过".toast()
        delay(1000)
        // The refresh runs only after the delay completes.
        activity.postTaskData()
    }
}
