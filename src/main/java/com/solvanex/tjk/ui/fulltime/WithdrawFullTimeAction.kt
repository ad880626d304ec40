/*
 * Sends the withdraw request for the activity's uuid on an IO coroutine and waits for its Boolean
 * result. On success it toasts, broadcasts a refresh tag and then reloads the activity's data. On
 * failure it only toasts.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class WithdrawFullTimeAction(private val activity: FullTimeDetailsActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The separate SupervisorJob means the request does not belong to the caller's job.
        // Cancelling the scope leaves it running, and its failure surfaces only at await.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            WithdrawFullTimePost("tjk/fulltime/withdraw") {
                json("uuid" to activity.uuid)
            }.post(this)
        })

        // A thrown exception escapes here without any toast.
        if (deferred.await()) {
            toast("撤回成功")
            // Goes out through the channel library before this activity reloads its own data, so
            // other listeners of the tag refresh too.
            sendTag("refresh_page_data")
            activity.getFullTimeData()
        } else {
            toast("撤回失败")
        }
    }
}
