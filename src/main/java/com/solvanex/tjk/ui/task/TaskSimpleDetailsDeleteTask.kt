/*
 * Posts the task id as a JSON body to the delete endpoint in the given scope and suspends for a
 * Boolean reply. Only true shows a toast and closes the activity.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 删除
 */
suspend fun TaskSimpleDetailsActivity.setDeleteTask(
    scope: CoroutineScope,
    taskId: Long?
) {
    scope.Post<Boolean>("tjk/apptask/del") {
        json(
            "id" to taskId
        )
    }.await().let { success ->
        //请求成功
        if (success){
            toast("删除成功")
            finish()
        }
    }
}
