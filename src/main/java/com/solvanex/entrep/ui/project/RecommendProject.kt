/*
 * Posts a recommendation of the activity's project to the session's receiver and shows a toast
 * with the outcome.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

    internal suspend inline fun CoroutineScope.recommendProject(
        activity: ProjectDetailActivity,
        model: SessionModel
    ) {
        // The blocking POST runs on the IO dispatcher, and the separate SupervisorJob means it is
        // not a child of the calling scope's job.
        val request = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBoolean("entrepreneurship/app/feed/project/recommend") {
                param("uuid", activity.uuid)
                param(model.shareReceiverField(), model.receiverId)
            }
        })
        if (request.await()) {
            toast("推荐成功")
        } else {
            toast("推荐失败")
        }
    }
