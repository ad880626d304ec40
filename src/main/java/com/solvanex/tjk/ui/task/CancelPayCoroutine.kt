package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs the cancel request and then refreshes the task; a failed request throws out of await, so
 * the refresh is skipped.
 */
internal suspend fun TaskDetailsActivity.cancelPayCoroutine() {
    coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            refuseTaskPost("tjk/request/cancelPay") {
                json("taskId" to binding.modev?.id)
            }
        }).await()
    }

    postTaskData()
}
