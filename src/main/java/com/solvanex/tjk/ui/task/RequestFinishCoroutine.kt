/*
 * Posts a finish request for the current task, closes the activity when the server answers true,
 * and otherwise shows a failure toast.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.ext.sessionIdC2C
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class RequestFinishCoroutine(
    private val activity: TaskDetailsActivity,
) {

    suspend fun run(scope: CoroutineScope) {
        val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostBooleanRequest("tjk/request/requestfinish", null) {
                val modev = activity.binding.modev
                // A missing model sends id 0 and a session id derived from user id 0, while type
                // and isConfirmAfterRequest are fixed values.
                json(
                    "id" to (modev?.userRequestId ?: 0L),
                    "uuid" to activity.uuid,
                    "type" to 0,
                    "sessionId" to sessionIdC2C(modev?.userId ?: 0L),
                    "isConfirmAfterRequest" to false
                )
            }.execute(this)
        }).await()
        // Request or converter errors are thrown from await and never reach this branch.
        if (result) {
            activity.finish()
        } else {
            toast("操作失败")
        }
    }
}
