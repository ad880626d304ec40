/*
 * Rejects a task cancellation by posting the applyId as JSON, then toasts the result and, on
 * success, reloads the skill details so the screen stays open.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// 企业驳回任务
suspend fun EnterpriseSimpleDetailsOrderActivity.postRejectedOrder(applyId: Long){
    val success = coroutineScope {
        // Runs the blocking request on Dispatchers.IO; a failure throws from await() before either
        // toast.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBooleanRaw("tjk/task/cancel/reject") {
                                    json(
                                        "applyId" to applyId,
                                    )

            }
        })
    }.await()
    if (success) {
        "驳回成功".toast()
        getSkillDetails()
    } else {
        "驳回失败".toast()
    }
}
