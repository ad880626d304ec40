/*
 * Sends a reject request through the generic addCollectPost on an IO coroutine and waits for its
 * Boolean result. The JSON body is built from fields of the activity.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.ext.sessionIdC2C
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 驳回请求，成功后关闭页面
 */
internal suspend fun CoroutineScope.disMissedPopReject(activity: TaskDetailsActivity) {
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        addCollectPost<Boolean>(
            "tjk/request/reject"
        ) {
            // If modev is null, both the id and the customer id passed to sessionIdC2C fall back
            // to 0L.
            json(
                "id" to (activity.binding.modev?.userRequestId ?: 0L),
                "uuid" to activity.uuid,
                "type" to 0,
                "sessionId" to sessionIdC2C(activity.binding.modev?.customerId ?: 0L),
                "isConfirmAfterRequest" to false
            )
        }
    }).await()
    // A false result leaves the activity open with no message, and failures from await propagate
    // to the caller.
    if (result) {
        toast("驳回成功")
        activity.finish()
    }
}
