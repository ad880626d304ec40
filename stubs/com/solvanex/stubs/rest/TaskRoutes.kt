// Stands in for the back end's reward-task endpoints: publish (new or edit by uuid), the task pool
// and a task's detail. Stored rows: "tasks", the fields AddTaskFragment posts (location flattened
// into province, city, street, address, longitude, latitude) + uuid, userId, nick, avatar, createTime.
// Quick tasks: create and the publisher's detail; "quickTasks" rows are the fields
// QuickTaskPublishSource posts + uuid, userId, createTime and status 0 (unpaid until a payment lands).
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
            row.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""))
            row.addProperty("userId", call.userId)
            row.addProperty("nick", call.user.profile["nick"]?.asString ?: "")
            row.addProperty("avatar", call.user.profile["avatar"]?.asString ?: "")
            row.addProperty("createTime", System.currentTimeMillis())
            tasks.insert(row)
        }
        row["uuid"].asString
    }
    route("tjk/apptask/new/pool") { call ->
        val keyword = call.str("title")
        val rows = table("tasks").filter {
            it["executionStatus"]?.asString != "0" &&
                (keyword.isEmpty() || it["taskTitle"]?.asString.orEmpty().contains(keyword)) &&
                (!call.has("taskScope") || call.str("taskScope") == it["taskScope"]?.asString) &&
                (call.str("city").isEmpty() || it["taskScope"]?.asInt != 1 || it["city"]?.asString == call.str("city"))
        }.reversed()
        val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
        val page = rows.drop((call.int("pageNo").coerceAtLeast(1) - 1) * pageSize).take(pageSize)
        JsonObject().apply {
            addProperty("total", rows.size)
            add("list", JsonArray().apply { page.forEach { add(it) } })
            addProperty("pageNum", call.int("pageNo"))
            addProperty("pageSize", pageSize)
            addProperty("size", page.size)
        }
    }
    route("tjk/apptask/new/detail") { call ->
        table("tasks").find { it["uuid"].asString == call.str("uuid") } ?: fail("任务不存在")
    }
    route("tjk/app/quick-task/create") { call ->
        val row = JsonObject()
        call.params.entrySet().forEach { (k, v) -> if (k != "userId") row.add(k, v) }
        row.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""))
        row.addProperty("userId", call.userId)
        row.addProperty("status", 0)
        row.addProperty("createTime", System.currentTimeMillis())
        table("quickTasks").insert(row)
    }
    route("tjk/app/quick-task/my-detail") { call ->
        table("quickTasks").find { it["uuid"].asString == call.str("uuid") && it["userId"].asLong == call.userId }
            ?: fail("任务不存在")
    }
}
