/*
 * Asks the server to assign a human agent and switches the chat screen to that agent, or shows the
 * server's tip and resets the state.
 */
package com.solvanex.c2c

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.c2c.model.ChatCSModel
import com.solvanex.database.ext.sessionIdC2C
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.contactHumanService(activity: ChatCSActivity) {
    val result = Post<ChatCSModel>("im/app/customer-service/contact-human").await()
    val agentUserId = result.agentUserId
    val tipMessage = result.tipMessage
    // 分配成功
    if (agentUserId > 0L) {
        activity.receiverId = agentUserId
        // The session id is recomputed after receiverId changes, so later messages go to the new
        // agent's session.
        activity.sessionId = sessionIdC2C(activity.receiverId)
        // 分配成功
        activity.isContactCS = 2
        activity.binding.tvCs.text = "结束会话"
    } else {
        // 分配失败
        toast(tipMessage)
        activity.isContactCS = 0
        activity.binding.tvCs.text = "联系人工客服"
    }
}
