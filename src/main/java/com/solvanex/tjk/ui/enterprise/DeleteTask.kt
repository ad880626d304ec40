/*
 * Sends the id to the skill delete endpoint; a true reply shows a toast and closes the details
 * activity.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteTask(activity: EnterpriseSimpleDetailsActivity, id: Long?) {
    val result = Post<Boolean>("tjk/skill/del") {
        json("id" to id)
    }.await()
    // A null or false reply leaves the screen open without any message.
    if (result == true) {
        toast("删除成功")
        activity.finish()
    }
}
