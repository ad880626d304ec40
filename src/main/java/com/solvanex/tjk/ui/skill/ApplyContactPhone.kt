/*
 * Posts a contact-phone request for the skill on this activity, with bizType 2 and the activity's
 * uuid. It then acts on the returned status: open a chat, dial the number, or report a refusal.
 */
package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 申请联系电话
 */
suspend fun CoroutineScope.applyContactPhone(activity: SkillDetailsActivity) {
    postPhoneModel("tjk/contact/phone/apply") {
        json(
            "bizType" to 2,
            "bizUuid" to activity.uuid
        )
    }.await().let {
        when (it.status) {
            0 -> {//提交申请-等待对方处理
                toast("申请成功，请等待对方处理")
                // The pause lets the toast show before the chat screen opens. Only this coroutine
                // is suspended.
                delay(500)
                //申请成功，进入c2c聊天
                TheRouter.build("/chat/chat_c2c")
                    .withLong("receiverId", activity.binding.skmodel?.userId ?: 0L)
                    .withString("receiverName", activity.binding.skmodel?.nick)
                    .withString("receiverAvatar", activity.binding.skmodel?.avatar)
                    .withInt("greetType", 3)
                    .navigation()
            }
            // Status 1 means the number has been released, so it is dialed at once.
            1 -> {
                activity.dialPhoneNumber(it.contactPhone)
            }
            else -> {//拒绝
                toast("对方已拒绝联系申请")
            }
        }
    }
}
