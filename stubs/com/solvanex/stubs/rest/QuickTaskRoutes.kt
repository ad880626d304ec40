// Stands in for the back end's quick-task management endpoints: my quick tasks by publish tab, my
// orders and the orders on my tasks by order tab, an order's audit detail and the publisher's audit,
// sharing a task to a friend or group, and the publish form's dictionary (the quick-task limits).
// Stored rows: "quickTasks" (see TaskRoutes; status 0 unpaid, 1 in review, 2 published, 3 paused,
// 4 rejected, 6 cancelled, 8 offline, 11 completed; unitPrice, rewardCount, remainCount,
// finishedCount); "quickTaskOrders" {orderNo, taskUuid, userId (the worker), status 1 joined,
// 2 submitted for audit, 3 passed, 4 cancelled or rejected (rejectReason), createTime,
// verifyItems [{id, content, imageUrl}]}; "quickTaskShares" {uuid, userId and the receiver field}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

/** The quick-task limits the publish form reads from the dictionary (tjk/app/biz-dict/get). */
private val quickTaskDictionary = mapOf(
    "quick_task.min_unit_price" to "0.5",
    "quick_task.max_unit_price" to "50",
    "quick_task.max_reward_count" to "1000",
)

/** The order statuses each order tab (QuickTaskReadyLists.orderTab) shows. */
private val orderTabs = mapOf("APPLIED" to setOf(1), "WAIT_AUDIT" to setOf(2), "FINISHED" to setOf(3), "CANCELED" to setOf(4))

/** The task statuses each publish tab (QuickTaskReadyLists.publishTab) shows. */
private val publishTabs = mapOf("PENDING" to setOf(0, 1, 4), "ONLINE" to setOf(2, 3), "CLOSED" to setOf(5, 6, 7, 8, 9, 10, 11))

internal fun RestServer.quickTaskRoutes() {
    route("tjk/app/biz-dict/get") { call ->
        JsonObject().apply {
            call.str("keys").split(',').map { it.trim() }.forEach { key -> quickTaskDictionary[key]?.let { addProperty(key, it) } }
        }
    }
    route("tjk/app/quick-task/my-page") { call ->
        val statuses = publishTabs[call.str("tab")]
        newestFirstPage(call, table("quickTasks").filter {
            it["userId"]?.asLong == call.userId && (statuses == null || it["status"]?.asInt in statuses) &&
                it["title"]?.asString.orEmpty().contains(call.str("keyword"))
        }.map { task -> task.deepCopy().apply { addProperty("finishedCount", orders(task).count { it["status"].asInt == 3 }) } })
    }
    route("tjk/app/quick-task/order/my-page") { call ->
        orderPage(call, table("quickTaskOrders").filter { it["userId"].asLong == call.userId }, worker = false)
    }
    route("tjk/app/quick-task/order/publisher-page") { call ->
        orderPage(call, table("quickTaskOrders").filter {
            quickTask(it)?.get("userId")?.asLong == call.userId && (!call.has("taskUuid") || it["taskUuid"].asString == call.str("taskUuid"))
        }, worker = true)
    }
    route("tjk/app/quick-task/order/audit-detail") { call ->
        val order = table("quickTaskOrders").find { it["orderNo"].asString == call.str("orderNo") } ?: fail("订单不存在")
        val task = quickTask(order)?.takeIf { it["userId"]?.asLong == call.userId } ?: fail("订单不存在")
        val waiting = orders(task).filter { it["status"].asInt == 2 }
        orderRow(order, task, worker = true).apply {
            listOf("timeLimit", "auditLimit", "deviceRequire", "rewardCount", "remainCount").forEach { add(it, task[it]) }
            add("publisherUserId", task["userId"])
            addProperty("canAudit", order["status"].asInt == 2)
            addProperty("auditDecision", when (order["status"].asInt) { 3 -> 1; 4 -> if (order.has("rejectReason")) 2 else 0; else -> 0 })
            addProperty("waitAuditCount", waiting.size)
            addProperty("nextOrderNo", waiting.firstOrNull { it !== order }?.get("orderNo")?.asString ?: "")
        }
    }
    route("tjk/app/quick-task/order/audit") { call ->
        val order = table("quickTaskOrders").find { it["orderNo"].asString == call.str("orderNo") } ?: fail("订单不存在")
        if (quickTask(order)?.get("userId")?.asLong != call.userId) fail("订单不存在")
        if (order["status"].asInt != 2) fail("该订单当前不能审核")
        val pass = call.params["pass"]?.asBoolean == true
        if (!pass && call.str("reason").isBlank()) fail("请填写驳回原因")
        order.addProperty("status", if (pass) 3 else 4)
        if (!pass) order.addProperty("rejectReason", call.str("reason"))
        true
    }
    route("tjk/app/quick-task/share/detail") { call ->
        val task = table("quickTasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
        table("quickTaskShares").insert(call.params.deepCopy().apply { add("uuid", task["uuid"]); addProperty("userId", call.userId) })
        true
    }
}

private fun RestServer.quickTask(order: JsonObject) = table("quickTasks").find { it["uuid"].asString == order["taskUuid"].asString }

private fun RestServer.orders(task: JsonObject) = table("quickTaskOrders").filter { it["taskUuid"].asString == task["uuid"].asString }

/** An order in QuickTaskManagementItemResponse's fields; nick and avatar are the worker's (worker) or the publisher's. */
private fun orderRow(order: JsonObject, task: JsonObject, worker: Boolean) = order.deepCopy().apply {
    add("taskTitle", task["title"]); add("unitPrice", task["unitPrice"])
    val other = if (worker) order["userId"].asLong else task["userId"]?.asLong ?: 0L
    val profile = Accounts.user(other)?.profile
    addProperty("userId", other)
    addProperty("nick", profile?.get("nick")?.asString ?: "")
    addProperty("avatar", profile?.get("avatar")?.asString ?: "")
}

private fun RestServer.orderPage(call: RestServer.Call, orders: List<JsonObject>, worker: Boolean): JsonObject {
    val statuses = orderTabs[call.str("tab")]
    return newestFirstPage(call, orders.filter { statuses == null || it["status"].asInt in statuses }.mapNotNull { order ->
        quickTask(order)?.let { orderRow(order, it, worker) }
    })
}
