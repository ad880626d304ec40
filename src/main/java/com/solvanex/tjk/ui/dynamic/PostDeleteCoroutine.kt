/*
 * Deletes the post whose id the activity's binding holds. When the server returns true, it shows a
 * toast, sends the refresh_userinfo_data tag and finishes the activity.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.postDeleteCoroutine(activity: DynamicVideoDetailsActivity){
    // With its own SupervisorJob, this call is not a child of the caller's job, so its failure
    // does not cancel the caller's scope.
    val deferred: Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postDeletePost("tjk/share/del") {
            json("id" to activity.binding.ddmodel?.id)
        }
    })
    if (deferred.await()) {
        toast("删除成功")
        sendTag("refresh_userinfo_data")
        activity.finish()
    }
}
