// Stands in for the back end's pool endpoints the standalone pool screens read: the quick-task pool
// and its detail (rows of "quickTasks" with status 2, published; the detail with the viewer's
// latest order on it, see QuickTaskRoutes), and the full-time and enterprise
// service pools (rows of "fulltime", recruiting ones (status 2), and "enterpriseSkills"; full-time ones also by education and
// job category), and the publisher's own reward tasks by
// release status (rows of "tasks"; -1 is all). A keyword narrows by title.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.poolRoutes() {
    route("tjk/app/quick-task/pool/page") { call ->
        newestFirstPage(call, table("quickTasks").filter { it["status"]?.asInt == 2 && it.titled(call.str("keyword"), "title") }
            .map { it.deepCopy().apply { addProperty("isOwner", it["userId"]?.asLong == call.userId); add("publisherUserId", it["userId"]) } })
    }
    route("tjk/app/quick-task/pool/detail") { call ->
        val row = table("quickTasks").find { it["uuid"].asString == call.str("uuid") && it["status"]?.asInt == 2 } ?: fail("任务不存在")
        val mine = table("quickTaskOrders").filter { it["taskUuid"].asString == row["uuid"].asString && it["userId"].asLong == call.userId }.lastOrNull()
        row.deepCopy().apply {
            add("taskUuid", row["uuid"]); add("publisherUserId", row["userId"]); addProperty("isOwner", row["userId"]?.asLong == call.userId)
            mine?.let { add("myOrderNo", it["orderNo"]); add("myOrderStatus", it["status"]) }
        }
    }
    route("tjk/apptask/releaseStatus") { call ->
        val status = call.int("releaseStatus")
        newestFirstPage(call, table("tasks").filter {
            it["userId"]?.asLong == call.userId && (status == -1 || settled(it)["releaseStatus"]?.asInt == status) && it.titled(call.str("title"), "taskTitle")
        })
    }
    route("tjk/fulltime/pool") { call ->
        val educations = call.str("education").split(',').filter { it.isNotEmpty() }
        newestFirstPage(call, table("fulltime").filter {
            it["status"]?.asInt == 2 && it.titled(call.str("keyword"), "jobTitle") && (educations.isEmpty() || it["education"]?.asString in educations) &&
                (call.int("jobCategoryId") == 0 || it["jobCategoryId"]?.asInt == call.int("jobCategoryId"))
        })
    }
    route("tjk/appskill/enterpriseNew/category/list") { JsonArray() }
    route("tjk/appskill/enterpriseNew/pool") { call ->
        newestFirstPage(call, table("enterpriseSkills").filter { it.titled(call.str("title"), "skillTitle") })
    }
}

private fun JsonObject.titled(keyword: String, field: String) = keyword.isEmpty() || this[field]?.asString.orEmpty().contains(keyword)

