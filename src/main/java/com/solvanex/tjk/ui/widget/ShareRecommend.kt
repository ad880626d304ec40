/*
 * Posts a share recommendation of the popup's uuid to the session's receiver and toasts the
 * outcome. On success it sends a like event and increments the bound model's forward count and
 * display text, then notifies bindings.
 */
package com.solvanex.tjk.ui.widget

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import com.solvanex.tjk.ui.dynamic.DynamicLikeEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.shareRecommend(pop: BottomDynamicDetailPop, model: SessionModel) {
    // The receiver's JSON key is chosen per session by shareReceiverField.
    val response: Boolean = Post<Boolean>("tjk/share/recommend") {
        json(
            shareReceiverField(model) to model.receiverId,
            "uuid" to pop.uuid
        )
    }.await()
    if (response) {
        toast("推荐成功")
        sendEvent(DynamicLikeEvent(pop.uuid ?:  ""), "dynamice_like_event")
        val forwardTimes = pop.binding.ddmodel?.forwardTimes!! + 1
        pop.binding.ddmodel?.forwardTimes = forwardTimes
        // Integer division means 25000 shows as "2W+", while 9999 shows as "9999".
        pop.binding.ddmodel?.forwardTimesStr = if(forwardTimes >= 10000) "${forwardTimes/10000}W+" else "$forwardTimes"
        pop.binding.ddmodel?.notifyChange()
    } else {
        toast("推荐失败")
    }
}
