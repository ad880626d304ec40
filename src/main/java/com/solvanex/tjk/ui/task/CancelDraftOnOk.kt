/*
 * Cancels the draft for uuid and the activity's order number on the IO dispatcher, then toasts and
 * closes the activity only when the server answers true.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.cancelDraftOnOk(activity: PendingPayTaskDetailsActivity, uuid: String) {
    // With SupervisorJob as parent, this job is not a child of the scope's job; its failure
    // reaches the caller only through await.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        cancelDraftPost("tjk/apptask/draft") {
            it.param("uuid", uuid)
            it.param("orderNo", activity.orderNo)
        }
    }).await().also {
        if (it) {
            toast("取消成功")
            activity.finish()
        }
    }
}
