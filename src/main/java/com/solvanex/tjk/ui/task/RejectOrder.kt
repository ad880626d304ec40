/*
 * Posts a cancel-rejection request for one application and, when the server answers true, waits
 * one second before having the activity reload its task data.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.rejectOrder(activity: TaskSimpleDetailsActivity, applyId: Long) {
    val success = Post<Boolean>("tjk/task/cancel/reject") {
        json(
            "applyId" to applyId,
        )
    }.await()
    // A false result shows the failure toast and skips the reload.
    if (!success) {
        toast("驳回失败")
    } else {
        toast("驳回成功")
        delay(1000)
        activity.postTaskData()
    }
}
