/*
 * Posts a recommendation for the session's receiver with the activity's uuid. A true reply toasts
 * success and raises the shown forward count by one, and a false reply toasts failure.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.recommendDynamic(
    activity: DynamicVideoDetailsActivity,
    item: SessionModel
) {
    // The new SupervisorJob detaches the IO request from the caller's job, and await still
    // rethrows its failure.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postForBoolean("tjk/share/recommend", block = {
            json(
                shareReceiverField(item) to item.receiverId,
                "uuid" to activity.uuid
            )
        })
    })
    if (deferred.await()) {
        toast("推荐成功")
        var forwardTimes = activity.binding.ddmodel?.forwardTimes!! + 1
        activity.binding.ddmodel?.forwardTimes = forwardTimes
        activity.binding.ddmodel?.forwardTimesStr =
            if (forwardTimes >= 10_000) "${forwardTimes / 10_000}W+" else "$forwardTimes"
        activity.binding.ddmodel?.notifyChange()
    } else {
        toast("推荐失败")
    }
}
