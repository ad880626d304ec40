// Stands in for the back end's quick-task endpoints past publishing: my quick tasks by publish tab,
// my orders and the orders on my tasks by order tab, a worker's sign-up, order detail, proof
// submission and cancel, the next random task, an order's audit detail and the publisher's audit,
// the publisher's pause, resume, cancel and one modification, sharing a task to a friend or group,
// and the publish form's dictionary (the quick-task limits).
// Stored rows: "quickTasks" (see TaskRoutes; status 0 unpaid, 1 in review, 2 published, 3 paused,
// 4 rejected, 6 cancelled, 8 offline, 11 completed; unitPrice, rewardCount, remainCount,
// finishedCount, verifyItems [{id, content, sampleImage}], modified); "quickTaskOrders" {orderNo,
// taskUuid, userId (the worker), status 1 joined, 2 submitted for audit, 3 passed, 4 cancelled or
// rejected (rejectReason), createTime, submitTime, applyRequestId, verifyItems [{id, content,
// sampleImage, imageUrl}]}; "quickTaskShares" {uuid, userId and the receiver field}.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID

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
        orderDetail(order, task, worker = true).apply {
            addProperty("canAudit", order["status"].asInt == 2)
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
    // The worker's side: sign up (one order per applyRequestId), the order's detail, submit the proofs, cancel.
    route("tjk/app/quick-task/order/apply") { call ->
        val task = table("quickTasks").find { it["uuid"].asString == call.str("uuid") && it["status"]?.asInt == 2 } ?: fail("任务不存在")
        val mine = orders(task).filter { it["userId"].asLong == call.userId }
        mine.find { it["applyRequestId"]?.asString == call.str("applyRequestId") }?.let { return@route JsonObject().apply { add("orderNo", it["orderNo"]) } }
        if (task["userId"]?.asLong == call.userId) fail("不能报名自己发布的任务")
        if (mine.any { it["status"].asInt in 1..2 }) fail("您已报名该任务")
        if (remaining(task) <= 0) fail("任务名额已抢完")
        task.addProperty("remainCount", remaining(task) - 1)
        val order = table("quickTaskOrders").insert(JsonObject().apply {
            addProperty("orderNo", "QO" + UUID.randomUUID().toString().replace("-", "").take(16)); add("taskUuid", task["uuid"])
            addProperty("userId", call.userId); addProperty("status", 1); addProperty("createTime", System.currentTimeMillis())
            addProperty("applyRequestId", call.str("applyRequestId"))
            add("verifyItems", task["verifyItems"]?.deepCopy() ?: JsonArray())
        })
        JsonObject().apply { add("orderNo", order["orderNo"]) }
    }
    route("tjk/app/quick-task/order/my-detail") { call ->
        val order = myOrder(call)
        orderDetail(order, quickTask(order) ?: fail("任务不存在"), worker = false)
    }
    route("tjk/app/quick-task/order/submit") { call ->
        val order = myOrder(call)
        if (order["status"].asInt != 1) fail("该订单当前不能提交")
        val images = (call.params["items"] as? JsonArray)?.associate { it.asJsonObject["verifyItemId"].asLong to it.asJsonObject["imageUrl"].asString }.orEmpty()
        val items = (order["verifyItems"] as? JsonArray)?.map { it.asJsonObject }.orEmpty()
        if (items.any { images[it["id"]?.asLong].isNullOrBlank() }) fail("请上传每条验证要求的完成凭证")
        items.forEach { it.addProperty("imageUrl", images[it["id"].asLong]) }
        order.addProperty("status", 2)
        order.addProperty("submitTime", System.currentTimeMillis())
        true
    }
    route("tjk/app/quick-task/order/cancel") { call ->
        val order = myOrder(call)
        if (order["status"].asInt != 1) fail("该订单当前不能取消")
        order.addProperty("status", 4)
        quickTask(order)?.let { it.addProperty("remainCount", remaining(it) + 1) }
        true
    }
    // The next task for the worker: another published task, none (null) when there is no other.
    route("tjk/app/quick-task/pool/random") { call ->
        table("quickTasks").filter { it["status"]?.asInt == 2 && it["uuid"].asString != call.str("excludeUuid") && it["userId"]?.asLong != call.userId }
            .randomOrNull()?.deepCopy()?.apply { add("publisherUserId", this["userId"]) }
    }
    // The publisher's side: pause, resume, cancel (also an unpaid task's payment) and the one modification.
    route("tjk/app/quick-task/pause") { call -> myTask(call, 2, "当前任务不能暂停").addProperty("status", 3); true }
    route("tjk/app/quick-task/resume") { call -> myTask(call, 3, "当前任务不能开启").addProperty("status", 2); true }
    route("tjk/app/quick-task/cancel") { call ->
        val task = myTask(call, null, "")
        if (task["status"]?.asInt != 0 && !ownerFlags(task)["canCancel"].asBoolean) fail("需先暂停任务，且所有已接任务完结才可正式取消")
        task.addProperty("status", 6)
        true
    }
    route("tjk/app/quick-task/update") { call ->
        val task = myTask(call, null, "")
        if (!ownerFlags(task)["canModify"].asBoolean) fail("需暂停任务，且所有已接任务完结才可修改")
        listOf("title", "devices", "timeLimit", "auditLimit", "acceptFrequency", "steps").forEach { task.add(it, call.params[it]) }
        task.add("verifyItems", numbered(call.params["verifyItems"]))
        task.addProperty("modified", true)
        true
    }
    route("tjk/app/quick-task/share/detail") { call ->
        val task = table("quickTasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
        table("quickTaskShares").insert(call.params.deepCopy().apply { add("uuid", task["uuid"]); addProperty("userId", call.userId) })
        true
    }
}

/** The caller's order named by orderNo. */
private fun RestServer.myOrder(call: RestServer.Call) =
    table("quickTaskOrders").find { it["orderNo"].asString == call.str("orderNo") && it["userId"].asLong == call.userId } ?: fail("订单不存在")

/** The caller's task named by uuid, in the given status (any when null). */
private fun RestServer.myTask(call: RestServer.Call, status: Int?, refusal: String): JsonObject {
    val task = table("quickTasks").find { it["uuid"].asString == call.str("uuid") && it["userId"]?.asLong == call.userId } ?: fail("任务不存在")
    if (status != null && task["status"]?.asInt != status) fail(refusal)
    return task
}

private fun remaining(task: JsonObject) = task["remainCount"]?.asInt ?: task["rewardCount"]?.asInt ?: 0

/** The items with ids 1, 2, ... (the ids a worker's proofs name). */
internal fun numbered(items: com.google.gson.JsonElement?) = JsonArray().apply {
    (items as? JsonArray)?.forEachIndexed { i, item -> add(item.asJsonObject.deepCopy().apply { addProperty("id", i + 1); addProperty("itemNo", i + 1) }) }
}

/** The publisher's view of a task (my-detail): what the detail's actions may do now. */
internal fun RestServer.ownerFlags(task: JsonObject) = task.deepCopy().apply {
    val status = task["status"]?.asInt
    val open = orders(task).any { it["status"].asInt in 1..2 }
    addProperty("canPay", status == 0)
    addProperty("canPause", status == 2)
    addProperty("canResume", status == 3)
    addProperty("canCancel", status == 3 && !open)
    addProperty("canModify", status == 3 && !open && task["modified"]?.asBoolean != true)
    addProperty("waitAuditCount", orders(task).count { it["status"].asInt == 2 })
    addProperty("finishedCount", orders(task).count { it["status"].asInt == 3 })
}

/** An order with its task's terms and the time left to submit (joined) or to audit (submitted). */
private fun orderDetail(order: JsonObject, task: JsonObject, worker: Boolean) = orderRow(order, task, worker).apply {
    listOf("timeLimit", "auditLimit", "deviceRequire", "rewardCount", "remainCount", "steps").forEach { add(it, task[it]) }
    add("publisherUserId", task["userId"])
    addProperty("auditDecision", when (order["status"].asInt) { 3 -> 1; 4 -> if (order.has("rejectReason")) 2 else 0; else -> 0 })
    val (from, limit) = if (order["status"].asInt == 1) order["createTime"] to task["timeLimit"] else order["submitTime"] to task["auditLimit"]
    if (from != null && limit != null && !limit.isJsonNull) {
        val left = (from.asLong + limit.asLong * 60_000 - System.currentTimeMillis()) / 1000
        addProperty(if (order["status"].asInt == 1) "submitRemainSeconds" else "auditRemainSeconds", left)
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
