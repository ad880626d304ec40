/*
 * Posts a user id to the user-group endpoint off the main thread and broadcasts the returned
 * NickAvatarModel as an update_session_info_notice event.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun refreshEnterpriseAuth(scope: CoroutineScope, userId: Long) {
    // SupervisorJob replaces the scope's Job as parent, so a failed request reaches the caller
    // only through await.
    val async = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        refreshEnterprisePost(
            path = "im/user/info/user_group",
        ) {
            json(
                "userId" to userId
            )
        }
    })
    val nickAvatar = async.await()
    sendEvent(nickAvatar, "update_session_info_notice")
}
