package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 撤回任务
 */
suspend fun CoroutineScope.revokeTask(
    activity: TaskDetailsActivity,
    uuid: String
) {
    // Only a true result toasts and finishes the activity; false does nothing.
    if (Post<Boolean>("tjk/apptask/cancel") {
            param("uuid", uuid)
        }.await()) {
        toast("撤回成功")
        activity.finish()
    }
}
