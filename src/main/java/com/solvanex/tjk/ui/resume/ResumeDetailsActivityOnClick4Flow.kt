/*
 * Applies for the publisher's phone on an IO coroutine, then waits for the result and branches on
 * its status. Status 0 shows a toast and opens a one-to-one chat, 1 dials the returned number, and
 * any other value shows a refusal toast.
 */
package com.solvanex.tjk.ui.resume

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.open.PhoneModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

// Requests the publisher's phone: dials it when granted, otherwise opens the chat after a pending request.
internal suspend fun CoroutineScope.contactPhoneFlow(activity: ResumeDetailsActivity) {
    // The request runs under its own SupervisorJob rather than the caller's job, so a failure
    // there is rethrown from await() below.
    val deferred: Deferred<PhoneModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postPhoneModel("tjk/contact/phone/apply") {
            json(
                "bizType" to 3,
                "bizUuid" to activity.uuid,
            )
        }
    })
    val phoneModel = deferred.await()
    if (phoneModel.status == 0) {
        toast("申请成功，请等待对方处理")
        // Waits 500 ms after the toast before opening the chat.
        delay(500)
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", activity.binding.modev?.userId ?: 0L)
            .withString("receiverName", activity.binding.modev?.publisherNick)
            .withString("receiverAvatar", activity.binding.modev?.publisherAvatar)
            .withInt("greetType", 3)
            .navigation()
    } else if (phoneModel.status == 1) {
        activity.dialPhoneNumber(phoneModel.contactPhone)
    } else {
        toast("对方已拒绝联系申请")
    }
}
