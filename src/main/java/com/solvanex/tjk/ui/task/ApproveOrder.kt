/*
 * Posts approval of a cancel request, toasts the result and, only on a true response, reloads the
 * activity's task data.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.approveOrder(activity: TaskSimpleDetailsActivity, applyId: Long) {
    val approveResp = Post<Boolean>("tjk/task/cancel/approve") {
        json(
            "applyId" to applyId
        )
    }
    if (!approveResp.await()) {
        "通过失败".toast()
    } else {
        "通过成功".toast()
        // Pauses one second before refreshing.
        delay(1000)
        activity.postTaskData()
    }
}
