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
// Without queryType the panel also lists the service orders between the two (rows of "skillOrders",
// see SkillOrderRoutes; of "enterpriseOrders", see EnterpriseRoutes): a personal-service order as
// taskType 2 in serviceItemTask (its state, and stateStr as the order's detail reads it), an
// enterprise-service order as taskType 3 on the task card (userId the buyer, requestStatus: waiting
// for the publisher 5, running 3 or 7, to confirm 4, finished 6, reviewed 40; others not listed).
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.chatTaskRoutes() {
    route("tjk/apptask/foruser") { call ->
        val me = call.userId!!
        val peer = call.str("sessionId").split("_").mapNotNull { it.toLongOrNull() }.firstOrNull { it != me } ?: fail("会话不存在")
        val tasks = table("tasks").rows.reversed().mapNotNull { task ->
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
        if (call.int("queryType") == 1) tasks else tasks + serviceOrderCards(setOf(me, peer))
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

/** The detail's text of a personal-service order's state (SkillOrderDetailsModel.OrderProgresStr). */
private val skillStateText = mapOf(1 to "待接单", 11 to "待接单", 2 to "进行中", 3 to "待确认", 4 to "已完成", 6 to "已评价",
    7 to "已终止", 8 to "已取消", 9 to "已拒绝", 12 to "已发起报价")

/** An enterprise-service order's status as the task card's requestStatus. */
private val enterpriseCardStatus = mapOf(1 to 5, 2 to 3, 3 to 4, 4 to 6, 5 to 7, 6 to 40)

/** The two users' service orders, newest first, as the panel's cards. */
private fun RestServer.serviceOrderCards(pair: Set<Long>): List<JsonObject> =
    table("skillOrders").rows.reversed().filter { setOf(it["buyerId"].asLong, it["publisherId"].asLong) == pair }.map { row ->
        val order = settledOrder(row)
        JsonObject().apply {
            addProperty("taskType", 2); add("id", order["id"]); add("uuid", order["taskUUID"])
            add("serviceItemTask", order.deepCopy().apply {
                add("taskId", order["id"]); add("title", skillOf(order)["skillTitle"]); add("skillPublisherId", order["publisherId"])
                add("serviceItemCount", order["serviceItemQuantity"]); addProperty("serviceItemTotalPrice", order["serviceItemTotalPrice"].asBigDecimal)
                addProperty("stateStr", skillStateText[order["state"].asInt] ?: "")
            })
        }
    } + table("enterpriseOrders").rows.reversed().filter { setOf(it["userId"].asLong, it["publisherId"].asLong) == pair }.mapNotNull { order ->
        val status = enterpriseCardStatus[order["status"].asInt] ?: return@mapNotNull null
        JsonObject().apply {
            addProperty("taskType", 3); add("id", order["id"]); add("requestId", order["id"]); add("uuid", order["taskUUID"])
            add("userId", order["userId"]); add("nick", order["nickname"]); add("taskTitle", order["serviceItemTitle"])
            addProperty("amount", order["serviceItemTotalPrice"].asString); addProperty("requestStatus", status)
        }
    }
