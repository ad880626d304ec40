/*
 * Posts a recommendation for the session's receiver, waits for the Boolean result and shows a
 * toast for success or failure.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.recommendSession(model: SessionModel, activity: FullTimeDetailsActivity) {
    Post<Boolean>("tjk/fulltime/recommend", null) {
        // The JSON key comes from shareReceiverField(), and uuid is sent as null when modev is
        // null.
        json(model.shareReceiverField() to model.receiverId, "uuid" to activity.binding.modev?.uuid)
    }.await().let {
        // Errors from await propagate, so in that case no toast is shown.
        toast(if (it) "推荐成功" else "推荐失败")
    }
}
