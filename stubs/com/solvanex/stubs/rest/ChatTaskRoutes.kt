// Stands in for the back end's task panel of a 1:1 chat (c2c ChatTaskFragment, ChatTaskMyFragment)
// and the recommendation of a reward task to a chat. tjk/apptask/foruser answers, for the chat's
// sessionId ("min_max" of the two user ids), the reward tasks between the caller and the peer as
// ChatTaskPoolTabModel (taskType 1): the peer's open tasks (executionStatus 3) and those the caller
// asked for, and the caller's tasks the peer asked for; with queryType 1 the caller's own published
// tasks. Each carries requestId and requestStatus of the request between the two (see
// TaskFlowRoutes; none, cancelled or withdrawn: 5 waiting to be taken; taken by another: 10).
// tjk/request/add is the taker's request from the panel (接单, 再次申请): a request row as
// tjk/request/ask stores it, or the refused, cancelled or withdrawn one waiting again (status 1).
// tjk/request/recommend hands the task to a friend (recvId) or a group (groupId) as the IM
// recommend card (type 21, card type 1).
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.chatTaskRoutes() {
    route("tjk/apptask/foruser") { call ->
        val me = call.userId!!
        val peer = call.str("sessionId").split("_").mapNotNull { it.toLongOrNull() }.firstOrNull { it != me } ?: fail("会话不存在")
        table("tasks").rows.reversed().mapNotNull { task ->
            val publisher = task["userId"].asLong
            val request = requestsOf(task).find { it["userId"].asLong == if (publisher == me) peer else me }
            val shown = when {
                call.int("queryType") == 1 -> publisher == me && settled(task)["releaseStatus"]?.asInt == 3
                publisher == peer -> request != null || settled(task)["executionStatus"]?.asInt == 3
                else -> publisher == me && request != null
            }
            if (!shown) return@mapNotNull null
            settled(task).deepCopy().apply {
                addProperty("taskType", 1)
                addProperty("requestId", request?.get("id")?.asLong ?: 0L)
                addProperty("requestStatus", when (val status = request?.get("status")?.asInt) { null, 5, 9 -> 5; 8 -> 10; else -> status })
            }
        }
    }
    route("tjk/request/add") { call ->
        val task = table("tasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
        if (task["userId"].asLong == call.userId) fail("不能接自己的任务~")
        if (settled(task)["executionStatus"]?.asInt != 3) fail("该任务当前不能接单")
        val mine = requestsOf(task).find { it["userId"].asLong == call.userId }
        when {
            mine == null -> insertRequest(task, call)
            mine["status"].asInt in setOf(2, 5, 9) -> { mine.addProperty("status", 1); mine.remove("terminated") }
            else -> fail("您已申请过该任务")
        }
        true
    }
    route("tjk/request/recommend") { call ->
        val task = table("tasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
        if (!call.has("recvId") && !call.has("groupId")) fail("请选择推荐对象")
        recommendCard(call, 1, task["uuid"], task["userId"], task["avatar"], task["taskTitle"]?.asString.orEmpty())
    }
}
