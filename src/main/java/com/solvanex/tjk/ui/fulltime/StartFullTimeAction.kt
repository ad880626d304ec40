/*
 * Sends the resume request for the activity's uuid on an IO coroutine and waits for its Boolean
 * result. It then shows a toast and, on success, reloads the activity's data.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class StartFullTimeAction(private val activity: FullTimeDetailsActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The fresh SupervisorJob takes the request off the caller's job. Cancelling the scope
        // does not cancel the request, and a failure reaches this method only through await.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            StartFullTimePost("tjk/fulltime/resume") {
                json("uuid" to activity.uuid)
            }.post(this)
        })

        // An exception from the request is rethrown here, skipping both toasts.
        if (deferred.await()) {
            toast("开启成功")
            activity.getFullTimeData()
        } else {
            toast("开启失败")
        }
    }
}
