/*
 * Posts the id as JSON to the delete endpoint and awaits a Boolean; only on true does it toast and
 * close the activity.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteOrderTask(
    activity: EnterpriseSimpleDetailsOrderActivity,
    id: Long?
) {
    val success = Post<Boolean>("tjk/skill/del") {
        json("id" to id)
    }.await()

    if (success) {
        toast("删除成功")
        activity.finish()
    }
}
