/*
 * Asks the server to cancel payment for the task in the activity's binding, waits for the reply,
 * then calls postTaskData on the same activity. One overload serves TaskDetailsActivity and the
 * other serves TaskSimpleDetailsActivity.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun TaskDetailsActivity.cancelPayCoroutine() {
    coroutineScope {
        // The POST runs on the IO dispatcher under its own SupervisorJob, and await suspends until
        // it ends. Its Boolean reply is discarded, so only a thrown error keeps postTaskData from
        // running.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            refuseTaskPost("tjk/request/cancelPay") {
                json("taskId" to binding.modev?.id)
            }
        }).await()
    }

    postTaskData()
}

suspend fun CoroutineScope.cancelPayCoroutine(context: TaskSimpleDetailsActivity) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        cancelPayPost(
            path = "tjk/request/cancelPay",
            tag = null
        ) {
            json(
                "taskId" to context.binding.modev?.id
            )
        }
    }).await()

    // This overload waits one second before calling postTaskData, while the first one calls it
    // straight away.
    delay(1000)
    context.postTaskData()
}
