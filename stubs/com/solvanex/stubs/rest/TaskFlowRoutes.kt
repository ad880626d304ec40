// Stands in for the back end's reward-task steps after publishing: the publisher agrees an
// applicant (an order for the reward, unpaid until a test marks it paid), refuses one, finishes or
// rejects the taker's finish request; the taker requests finish, cancels or withdraws; either side
// applies to cancel the running order and the other approves or rejects it; the publisher revokes,
// deletes or cancels a pending order of a task; my published and accepted task orders; reviews.
// Stored rows: "taskRequests" (see TaskRoutes) gain status 2 refused, 3 running, 4 finish
// requested, 6 finished, 40 reviewed by the taker, 5 cancelled, 8 taken by another, 9 withdrawn,
// and orderNo once agreed (status 1 until that order is paid); "tasks" gain customerId (the taker)
// and executionStatus 5 running, 6 awaiting confirmation, 7 finished, 40 reviewed by the publisher,
// 8 cancelled. "taskCancels" {taskUuid, userId (applicant), status 0 pending, 1 approved,
// 2 rejected}. "taskComments" {uuid, userId, nick, avatar, title, isSender (1: the publisher),
// comment, grade, remark, isAnonymous, createTime}.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

private val orderNos = AtomicLong(System.currentTimeMillis())

internal fun RestServer.taskFlowRoutes() {
    route("tjk/apptask/myRelease") { call ->
        orderList(call, publisher = true, requests = table("taskRequests").filter {
            it["deletedByPublisher"] == null && task(it["uuid"].asString)?.get("userId")?.asLong == call.userId
        })
    }
    route("tjk/apptask/myAccepted") { call ->
        orderList(call, publisher = false, requests = table("taskRequests").filter {
            it["deletedByAcceptor"] == null && it["userId"].asLong == call.userId
        })
    }
    route("tjk/request/agree") { call ->
        val (task, request) = ownRequest(call)
        if (request["status"].asInt != 1 || (task["executionStatus"]?.asInt ?: 0) >= 5) fail("该申请当前不能通过")
        val order = table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T" + orderNos.incrementAndGet())
            addProperty("token", UUID.randomUUID().toString())
            addProperty("userId", call.userId)
            addProperty("businessType", "22")
            add("businessId", task["uuid"])
            addProperty("totalAmount", call.str("totalAmount"))
            addProperty("paid", false)
            addProperty("createTime", System.currentTimeMillis())
        })
        request.add("orderNo", order["outTradeNo"])
        request.addProperty("amount", call.str("totalAmount"))
        order.toOrderBean()
    }
    route("tjk/request/refuse") { call ->
        val (_, request) = ownRequest(call)
        if (request["status"].asInt != 1) fail("该申请当前不能拒绝")
        request.addProperty("status", 2)
        true
    }
    route("tjk/request/requestfinish") { call ->
        val request = request(call.long("id"))
        if (request["userId"].asLong != call.userId) fail("接单人才能操作～")
        if (request["status"].asInt != 3) fail("当前任务单不能申请完成")
        request.addProperty("status", 4)
        taskOf(request).addProperty("executionStatus", 6)
        true
    }
    route("tjk/request/finish") { call ->
        val (task, request) = ownRequest(call)
        if (request["status"].asInt !in setOf(3, 4)) fail("当前任务单不能确认完成")
        request.addProperty("status", 6)
        task.addProperty("executionStatus", 7)
        true
    }
    route("tjk/request/reject") { call ->
        val (task, request) = ownRequest(call)
        if (request["status"].asInt != 4) fail("当前任务单不能驳回")
        request.addProperty("status", 3)
        task.addProperty("executionStatus", 5)
        true
    }
    route("tjk/request/cancel") { call ->
        val request = request(call.long("id"))
        if (request["userId"].asLong != call.userId) fail("接单人才能操作～")
        if (request["status"].asInt !in setOf(3, 4)) fail("当前任务单不能取消")
        request.addProperty("status", 5)
        taskOf(request).apply { addProperty("executionStatus", 3); addProperty("customerId", 0) }
        true
    }
    route("tjk/request/withdraw") { call ->
        val request = request(call.long("id"))
        if (request["userId"].asLong != call.userId) fail("接单人才能操作～")
        if (request["status"].asInt != 1 || request.has("orderNo")) fail("当前申请不能撤销")
        request.addProperty("status", 9)
        true
    }
    route("tjk/request/cancelPay") { call ->
        val task = table("tasks").find { it["id"].asLong == call.long("taskId") } ?: fail("任务不存在")
        if (task["userId"].asLong != call.userId) fail("发单人才能操作～")
        val request = requestsOf(task).find { it["status"].asInt == 1 && it.has("orderNo") } ?: fail("没有待付款的任务单")
        request.remove("orderNo")
        true
    }
    route("tjk/apptask/cancel") { call ->
        val task = ownTask(call, table("tasks").find { it["uuid"].asString == call.str("uuid") })
        if (settled(task)["releaseStatus"]?.asInt !in setOf(2, 3) || (task["executionStatus"]?.asInt ?: 0) >= 5) fail("当前任务不能撤回")
        task.addProperty("releaseStatus", 5)
        task.addProperty("executionStatus", 8)
        requestsOf(task).filter { it["status"].asInt == 1 }.forEach { it.addProperty("status", 5) }
        true
    }
    route("tjk/apptask/del") { call ->
        val task = ownTask(call, table("tasks").find {
            if (call.has("uuid")) it["uuid"].asString == call.str("uuid") else it["id"].asLong == call.long("id")
        })
        if (settled(task)["releaseStatus"]?.asInt !in setOf(1, 4, 5, 6)) fail("当前任务不能删除")
        table("tasks").remove { it === task }
    }
    route("tjk/apptask/draft") { call ->
        val task = ownTask(call, table("tasks").find { it["uuid"].asString == call.str("uuid") })
        val request = requestsOf(task).find { it["orderNo"]?.asString == call.str("orderNo") && it["status"].asInt == 1 }
        when {
            request != null -> request.remove("orderNo")
            settled(task)["releaseStatus"]?.asInt == 1 -> { task.addProperty("releaseStatus", 5); task.addProperty("executionStatus", 8) }
            else -> fail("当前任务不能取消")
        }
        true
    }
    route("tjk/apptask/deleteByAcceptor") { call ->
        val request = request(call.long("id"))
        if (request["userId"].asLong != call.userId || request["status"].asInt !in setOf(2, 5, 8, 9, 6, 40)) fail("当前任务单不能删除")
        request.addProperty("deletedByAcceptor", true)
        true
    }
    route("tjk/apptask/deleteByPublisher") { call ->
        val request = request(call.long("id"))
        if (taskOf(request)["userId"].asLong != call.userId || request["status"].asInt !in setOf(2, 5, 8, 9, 6, 40)) fail("当前任务单不能删除")
        request.addProperty("deletedByPublisher", true)
        true
    }
    route("tjk/task/cancel/apply") { call ->
        val task = table("tasks").find { it["id"].asLong == call.long("taskId") } ?: fail("订单不存在")
        val request = running(task) ?: fail("当前订单不能取消")
        if (call.userId != task["userId"].asLong && call.userId != request["userId"].asLong) fail("订单不存在")
        if (table("taskCancels").find { it["taskUuid"] == task["uuid"] && it["status"].asInt == 0 } != null) fail("已有取消申请待处理")
        table("taskCancels").insert(JsonObject().apply {
            add("taskUuid", task["uuid"]); addProperty("userId", call.userId); addProperty("status", 0)
        })
        true
    }
    route("tjk/task/cancel/approve") { call -> answerCancel(call, approve = true) }
    route("tjk/task/cancel/reject") { call -> answerCancel(call, approve = false) }
    route("tjk/comment/add") { call ->
        val task = task(call.str("uuid")) ?: fail("任务不存在")
        val publisher = task["userId"].asLong == call.userId
        val request = requestsOf(task).find { it["userId"].asLong == task["customerId"]?.asLong }
        if (request == null || (!publisher && request["userId"].asLong != call.userId)) fail("任务不存在")
        if (request["status"].asInt !in setOf(6, 40)) fail("任务完成后才能评价")
        val comments = table("taskComments")
        if (comments.find { it["uuid"] == task["uuid"] && it["userId"].asLong == call.userId } != null) fail("您已评价过了")
        val row = comments.insert(call.stampNew(JsonObject()).apply {
            add("uuid", task["uuid"]); add("title", task["taskTitle"]); addProperty("isSender", if (publisher) 1 else 0)
            listOf("comment", "grade", "remark", "isAnonymous").forEach { add(it, call.params[it]) }
        })
        if (publisher) task.addProperty("executionStatus", 40) else request.addProperty("status", 40)
        row["id"].asInt
    }
    route("tjk/comment/update") { call ->
        val row = table("taskComments").find { it["id"].asLong == call.long("id") && it["userId"].asLong == call.userId }
            ?: fail("评价不存在")
        listOf("comment", "grade", "remark", "isAnonymous").forEach { row.add(it, call.params[it]) }
        true
    }
    route("tjk/comment/getByUser") { call ->
        table("taskComments").find { it["uuid"].asString == call.str("uuid") && it["userId"].asLong == call.long("userId") }
            ?: fail("评价不存在")
    }
    route("tjk/release/myAcceptComment") { call -> myComments(call, 0) }
    route("tjk/release/myReleaseComment") { call -> myComments(call, 1) }
}

/** The detail's fields that depend on the viewer: their request, the order's cancel state, reviews. */
internal fun RestServer.withTaskOrder(detail: JsonObject, call: RestServer.Call) {
    val task = task(detail["uuid"].asString) ?: return
    val requests = requestsOf(task)
    val mine = requests.find { it["userId"].asLong == call.userId }
    val customer = task["customerId"]?.asLong ?: 0L
    val order = requests.find { customer > 0 && it["userId"].asLong == customer }
    val shown = if (task["userId"].asLong == call.userId) order else mine
    listOf("executionStatus", "customerId").forEach { detail.add(it, task[it]) }
    taskComplaintOf(task["uuid"].asString)?.let { detail.addProperty("complaintId", it["id"].asString) }
    if (!detail.has("taskType")) detail.addProperty("taskType", 1) // a reward task
    if (shown != null) {
        detail.add("requestId", shown["id"]); detail.add("userRequestId", shown["id"]); detail.add("requestStatus", shown["status"])
        detail.addProperty("orderId", shown["orderNo"]?.asString ?: "")
        detail.add("orderTask", JsonObject().apply { addProperty("payableAmount", shown["amount"]?.asString ?: "") })
    }
    detail.add("requestUserList", JsonArray().apply { requests.filter { it["status"].asInt != 9 }.forEach { add(it) } })
    detail.add("cancelApplyList", JsonArray().apply {
        val running = running(task)
        if (running != null && (call.userId == task["userId"].asLong || call.userId == running["userId"].asLong)) {
            val last = table("taskCancels").filter { it["taskUuid"] == task["uuid"] }.lastOrNull()
            val own = last?.get("userId")?.asLong == call.userId
            add(JsonObject().apply {
                add("taskId", task["id"]); add("applyId", last?.get("id"))
                addProperty("code", when (last?.get("status")?.asInt) { 0 -> if (own) 2 else 3; 2 -> if (own) 5 else 1; else -> 1 })
            })
        }
    })
    detail.add("commentList", JsonArray().apply { table("taskComments").filter { it["uuid"] == task["uuid"] }.forEach { add(it) } })
}

private fun RestServer.task(uuid: String) = table("tasks").find { it["uuid"].asString == uuid }

private fun RestServer.taskOf(request: JsonObject) = task(request["uuid"].asString) ?: fail("任务不存在")

/** The task's requests, an agreed one moved on once its order is paid (the others are then taken). */
internal fun RestServer.requestsOf(task: JsonObject): List<JsonObject> {
    val requests = table("taskRequests").filter { it["uuid"] == task["uuid"] }
    requests.find { r ->
        r["status"].asInt == 1 && r.has("orderNo") &&
            table("pay/orders").find { it["outTradeNo"] == r["orderNo"] && it["paid"].asBoolean } != null
    }?.let { agreed ->
        agreed.addProperty("status", 3)
        agreed.remove("orderNo")
        task.addProperty("executionStatus", 5)
        task.add("customerId", agreed["userId"])
        requests.filter { it !== agreed && it["status"].asInt == 1 }.forEach { it.addProperty("status", 8) }
    }
    return requests
}

private fun RestServer.request(id: Long): JsonObject {
    val request = table("taskRequests").find { it["id"].asLong == id } ?: fail("任务单不存在")
    requestsOf(taskOf(request))
    return request
}

/** The call's request (id) on a task of the caller's. */
private fun RestServer.ownRequest(call: RestServer.Call): Pair<JsonObject, JsonObject> {
    val request = request(call.long("id"))
    val task = taskOf(request)
    if (task["userId"].asLong != call.userId) fail("发单人才能操作～")
    return task to request
}

private fun ownTask(call: RestServer.Call, task: JsonObject?): JsonObject {
    if (task == null || task["userId"].asLong != call.userId) fail("任务不存在")
    return task
}

/** The request whose order runs (in progress or awaiting confirmation). */
private fun RestServer.running(task: JsonObject) = requestsOf(task).find { it["status"].asInt in setOf(3, 4) }

private fun RestServer.answerCancel(call: RestServer.Call, approve: Boolean): Boolean {
    val apply = table("taskCancels").find { it["id"].asLong == call.long("applyId") && it["status"].asInt == 0 } ?: fail("取消申请不存在")
    val task = task(apply["taskUuid"].asString) ?: fail("订单不存在")
    val request = running(task) ?: fail("订单不存在")
    if (apply["userId"].asLong == call.userId || call.userId !in setOf(task["userId"].asLong, request["userId"].asLong)) fail("无权处理该申请")
    apply.addProperty("status", if (approve) 1 else 2)
    if (approve) {
        request.addProperty("status", 5)
        request.addProperty("terminated", true)
        task.addProperty("executionStatus", 8)
    }
    return true
}

/** A request as a task order (TaskPoolTabModel) in my published (publisher) or accepted list, by taskStatus. */
private fun RestServer.orderList(call: RestServer.Call, publisher: Boolean, requests: List<JsonObject>): JsonObject {
    val rows = requests.mapNotNull { request ->
        val task = task(request["uuid"].asString) ?: return@mapNotNull null
        requestsOf(task)
        val status = when (request["status"].asInt) {
            1 -> if (request.has("orderNo")) 7 else 0
            3 -> 1
            4 -> 2
            6, 40 -> if ((if (publisher) task["executionStatus"].asInt else request["status"].asInt) == 40) 5 else 3
            else -> if (request["terminated"] != null) 6 else 4
        }
        if (call.int("taskStatus") != -1 && call.int("taskStatus") != status) return@mapNotNull null
        if (!task["taskTitle"]?.asString.orEmpty().contains(call.str("title"))) return@mapNotNull null
        settled(task).deepCopy().apply {
            add("id", request["id"]); add("requestId", request["id"]); add("userRequestId", request["id"])
            add("customerId", request["userId"]); add("requestStatus", request["status"]); addProperty("taskStatus", status)
            addProperty("orderId", request["orderNo"]?.asString ?: "")
            if (publisher) { add("nick", request["nick"]); add("avatar", request["avatar"]) }
        }
    }
    return newestFirstPage(call, rows)
}

/** The reviews the caller wrote as the publisher (isSender 1) or as the taker (0). */
private fun RestServer.myComments(call: RestServer.Call, isSender: Int) = newestFirstPage(call,
    table("taskComments").filter { it["userId"].asLong == call.userId && it["isSender"].asInt == isSender })
