/*
 * Fetches info for each user id in turn and broadcasts each result as an
 * update_session_info_notice event; an empty list sends nothing.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun repairInvalidC2CSessions(scope: CoroutineScope, repairUserIds: List<Long>) {
    repairUserIds.forEach { uid ->
        val async = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            repairC2CPost(
                path = "im/user/info/user_group"
            ) {
                json(
                    "userId" to uid
                )
            }
        })
        // Each request finishes before the next one starts; a failure propagates out of forEach
        // and skips the remaining ids.
        val nickAvatar = async.await()
        sendEvent(nickAvatar, "update_session_info_notice")
    }
}
