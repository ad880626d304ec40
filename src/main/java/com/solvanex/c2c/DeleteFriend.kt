/*
 * Deletes a friend on the server, then clears the local session and messages and closes the
 * screen; on failure the server's message is shown.
 */
package com.solvanex.c2c

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.deleteFriend(activity: ChatMoreActivity) {
    // Runs on the IO dispatcher since postDataModel blocks on execute.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postDataModel("im/friend/delete") {
            json("friendId" to activity.receiverId)
        }
    }).await()
    if (result.success) {
        activity.clearSessionAndMessage()
        activity.finish()
    } else {
        toast(result.message)
    }
}
