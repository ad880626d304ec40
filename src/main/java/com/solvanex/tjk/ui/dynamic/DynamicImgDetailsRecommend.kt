/*
 * Recommends the shown post to a chosen session. On success it bumps the post's forward count
 * locally and refreshes its bindings; a false result only shows a failure toast.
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

internal suspend fun CoroutineScope.recommendSession(
    activity: DynamicImgDetailsActivity,
    model: SessionModel,
) {
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<Boolean>("tjk/share/recommend") {
            // The key name comes from the session model and is paired with its receiver id.
            json(shareReceiverField(model) to model.receiverId, "uuid" to activity.uuid)
        }
    })
    val result = deferred.await()
    if (result) {
        toast("推荐成功")
        val forwardInt = activity.dymodel.forwardTimes + 1
        activity.dymodel.forwardTimes = forwardInt
        // Integer division truncates, so 9999 stays "9999" while 25300 becomes "2W+".
        activity.dymodel.forwardTimesStr = if (forwardInt >= 10_000) "${forwardInt / 10_000}W+" else "$forwardInt"
        activity.dymodel.notifyChange()
    } else toast("推荐失败")
}
