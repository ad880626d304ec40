// The progress history a reward task's detail carries (progressList, read as RequestList rows:
// eventType 1 published, 4 an application; createTime, operator, related user, requestId), made from
// the stored rows: the task's own row (see TaskRoutes) and its "taskRequests", oldest first.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun taskProgress(task: JsonObject, requests: List<JsonObject>) = JsonArray().apply {
    fun event(type: Int, row: JsonObject, requestId: Long) = JsonObject().apply {
        addProperty("eventType", type)
        addProperty("createTime", row["createTime"]?.asLong ?: 0L)
        add("uuid", task["uuid"])
        addProperty("requestId", requestId.toString())
        val userId = row["userId"]?.asLong ?: 0L
        val nick = row["nick"]?.asString.orEmpty()
        addProperty("operatorId", userId); addProperty("operatorName", nick)
        if (type == 4) { addProperty("relatedUserId", userId); addProperty("relatedUserName", nick) }
    }
    (listOf(event(1, task, 0)) + requests.map { event(4, it, it["id"].asLong) })
        .sortedBy { it["createTime"].asLong }.forEach { add(it) }
}
