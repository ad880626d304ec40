/*
 * Recommends the shown resume to the session's receiver by POSTing its uuid, then toasts the
 * boolean result.
 */
package com.solvanex.tjk.ui.resume

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.recommendResume(activity: ResumeDetailsActivity, model: SessionModel) {
    val saved = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<Boolean>("tjk/resume/recommend") {
            // The receiver key comes from shareReceiverField for this session; uuid is null when
            // the binding has no model.
            json(
                shareReceiverField(model) to model.receiverId,
                "uuid" to activity.binding.modev?.uuid
            )
        }
    }).await()

    toast(if (saved) "推荐成功" else "推荐失败")
}
