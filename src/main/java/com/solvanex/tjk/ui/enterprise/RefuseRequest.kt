/*
 * Posts the action for a task, chosen by a type code, with the taskId as a JSON body, then toasts
 * the result. On success it waits one second before reloading the activity's details.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.refuseRequest(
    type: Int,
    activity: EnterpriseSimpleDetailsActivity,
    taskId: Long,
) {
    // Only codes 2, 3, 4, 5 and 9 map to an endpoint, and any other code gives an empty path.
    val url = when (type) {
        2 -> "tjk/enterpriseSkill/request/agree"
        3 -> "tjk/enterpriseSkill/request/requestfinish"
        4 -> "tjk/enterpriseSkill/request/finish"
        5 -> "tjk/enterpriseSkill/request/reject"
        9 -> "tjk/enterpriseSkill/request/refuse"
        else -> ""
    }
    val postResult = Post<Boolean>(url) {
        json("taskId" to taskId)
    }.await()
    if (!postResult) {
        toast("失败")
    } else {
        toast("成功")
        // The pause runs after the success toast and before details are refetched.
        delay(1000)
        activity.getDetailsData()
    }
}
