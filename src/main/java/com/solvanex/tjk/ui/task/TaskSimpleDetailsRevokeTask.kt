package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 撤回
 */
suspend fun TaskSimpleDetailsActivity.revokeTask(
    scope: CoroutineScope,
    uuid: String
) {
    // The uuid is sent as a request parameter, not JSON. Only a true reply shows a toast and
    // finishes the activity.
    scope.Post<Boolean>("tjk/apptask/cancel") {
        param("uuid", uuid)
    }.await().let { success ->
        //请求成功
        if (success){
            toast("撤回成功")
            finish()
        }
    }
}
