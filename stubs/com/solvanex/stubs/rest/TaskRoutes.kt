// Stands in for the back end's reward-task endpoints: publish (new or edit by uuid), a task's files, the task pool
// and a task's detail with its applicants, a worker's ask (the application) and the reward-task
// publish settings. Stored rows: "tasks", the fields AddTaskFragment posts (location flattened
// into province, city, street, address, longitude, latitude) + uuid, userId, nick, avatar, createTime;
// a new task waits for its fee (releaseStatus 1, executionStatus 0) until its order (pay/create with
// businessId = uuid) is paid, then it is published (3, 3). "taskRequests": {uuid, userId, nick,
// avatar, createTime, status 1} per worker whose ask went through. Pending-pay order info reads
// "pay/orders".
// Quick tasks: create and the publisher's detail; "quickTasks" rows are the fields
// QuickTaskPublishSource posts + uuid, userId, createTime, remainCount, verifyItems numbered (ids
// 1, 2, ...) and status 0 (unpaid until a payment lands).
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID

internal fun RestServer.taskRoutes() {
    route("tjk/apptask/new/publish") { call ->
        val tasks = table("tasks")
        val uuid = call.str("uuid")
        val row = if (uuid.isEmpty()) JsonObject() else
            tasks.find { it["uuid"].asString == uuid && it["userId"].asLong == call.userId } ?: fail("任务不存在")
        call.params.entrySet().forEach { (k, v) -> if (k != "location" && k != "userId") row.add(k, v) }
        (call.params["location"] as? JsonObject)?.entrySet()?.forEach { (k, v) -> row.add(k, v) }
        if (uuid.isEmpty()) {
            row.addProperty("releaseStatus", 1)
            row.addProperty("executionStatus", 0)
            call.stampNew(row)
            tasks.insert(row)
        }
        row["uuid"].asString
    }
    // A task's files (its images, then its attachments, as publish stored them), for the preview.
    route("tjk/homepage/file") { call ->
        val task = table("tasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
        JsonArray().apply { listOf("taskImages", "taskAttachments").forEach { (task[it] as? JsonArray)?.let(::addAll) } }
    }
    route("tjk/apptask/new/pool") { call ->
        val keyword = call.str("title")
        val rows = table("tasks").filter {
            settled(it)["executionStatus"]?.asString != "0" &&
                (keyword.isEmpty() || it["taskTitle"]?.asString.orEmpty().contains(keyword)) &&
                (!call.has("taskScope") || call.str("taskScope") == it["taskScope"]?.asString) &&
                (call.str("city").isEmpty() || it["taskScope"]?.asInt != 1 || it["city"]?.asString == call.str("city"))
        }.reversed()
        page(call, rows)
    }
    route("tjk/apptask/new/detail") { call ->
        val row = table("tasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
        val requests = table("taskRequests").filter { it["uuid"].asString == row["uuid"].asString }
        settled(row).deepCopy().apply {
            add("requestUserList", JsonArray().apply { requests.forEach { add(it) } })
            addProperty("requestCount", requests.size)
            add("progressList", taskProgress(row, requests))
            withTaskOrder(this, call)
        }
    }
    route("tjk/request/ask") { call ->
        val task = table("tasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
        if (task["userId"].asLong == call.userId) fail("不能咨询自己~")
        // A paid-contact task takes the ask fee first (its order, businessType 20, paid).
        val success = task["paidAntiHarass"]?.asBoolean != true || table("pay/orders").find {
            it["businessId"]?.asString == task["uuid"].asString && it["businessType"]?.asString == "20" && it["paid"].asBoolean
        } != null
        if (success && table("taskRequests").find { it["uuid"].asString == task["uuid"].asString && it["userId"].asLong == call.userId } == null) {
            insertRequest(task, call)
        }
        JsonObject().apply {
            add("uuid", task["uuid"]); add("title", task["taskTitle"]); add("amount", task["amount"])
            add("askPrice", task["antiHarassPrice"] ?: task["askPrice"]); addProperty("success", success)
        }
    }
    route("pay/order/getInfoByOrderNo") { call ->
        val order = table("pay/orders").find { it["outTradeNo"].asString == call.str("orderNo") && it["userId"].asLong == call.userId }
            ?: fail("订单不存在")
        JsonObject().apply {
            add("orderNo", order["outTradeNo"]); add("userId", order["userId"])
            addProperty("totalAmount", order["totalAmount"]?.asDouble ?: 0.0)
            addProperty("validDays", order["serviceFeeDays"]?.asString ?: "")
            addProperty("usePrivilege", order["usePrivilege"]?.asBoolean ?: false)
            addProperty("orderStatus", if (order["paid"].asBoolean) 1 else 0)
            addProperty("expireTime", order["createTime"].asLong + (order["expire"]?.asLong ?: 0L) * 60_000)
        }
    }
    route("tjk/app/quick-task/create") { call ->
        val row = JsonObject()
        call.params.entrySet().forEach { (k, v) -> if (k != "userId") row.add(k, v) }
        row.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""))
        row.addProperty("userId", call.userId)
        row.addProperty("status", 0)
        row.addProperty("createTime", System.currentTimeMillis())
        row.add("verifyItems", numbered(row["verifyItems"]))
        row.add("remainCount", row["rewardCount"])
        table("quickTasks").insert(row)
    }
    route("tjk/app/quick-task/my-detail") { call ->
        ownerFlags(table("quickTasks").find { it["uuid"].asString == call.str("uuid") && it["userId"].asLong == call.userId }
            ?: fail("任务不存在"))
    }
}

/** The caller's request (application) for task, waiting for the publisher (status 1). */
internal fun RestServer.insertRequest(task: JsonObject, call: RestServer.Call): JsonObject = table("taskRequests").insert(JsonObject().apply {
    add("uuid", task["uuid"]); addProperty("userId", call.userId)
    addProperty("nick", call.user.profile["nick"]?.asString ?: "")
    addProperty("avatar", call.user.profile["avatar"]?.asString ?: "")
    addProperty("createTime", System.currentTimeMillis()); addProperty("status", 1)
})

/** Reward-task publish settings (tjk/app/publish/prepare, businessType 1). */
internal fun bountyTaskSettings() = JsonObject().apply {
    addProperty("serviceFeeRate", 0.1)
    addProperty("refundServiceFeeRate", 0.1)
    add("bountyTaskProperties", JsonObject().apply {
        addProperty("minPerOrder", 1.0)
        addProperty("maxTotalAmount", 5000.0)
        addProperty("serviceFeeDays", 30)
        add("timeLimit", JsonObject().apply { addProperty("minHours", 1); addProperty("maxHours", 72) })
        add("auditTime", JsonObject().apply { addProperty("minHours", 1); addProperty("maxHours", 48) })
    })
}

/** The task, published once its fee order is paid. */
internal fun RestServer.settled(row: JsonObject): JsonObject {
    if (row["releaseStatus"]?.asInt != 1) return row
    val paid = table("pay/orders").find { it["businessId"]?.asString == row["uuid"].asString && it["paid"].asBoolean }
    if (paid != null) { row.addProperty("releaseStatus", 3); row.addProperty("executionStatus", 3) }
    return row
}
