/*
 * Posts the member ids with the activity's group id as a JSON body off the main thread and returns
 * the server's Boolean result.
 */
package com.solvanex.c2g

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.common.ext.gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.banMember(activity: GroupMemberKickActivity, memberIds: List<Long>) =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        banMemberPost("im/group/member/mute/remove") {
            gson(
                "memberIds" to memberIds,
                "groupId" to activity.groupId
            )
        }
    }).await().apply {
        // Only a true result shows the toast and finishes the activity; false returns without any
        // feedback.
        if (this) {
            "\u79fb\u9664\u6210\u529f".toast()
            activity.finish()
        }
    }
