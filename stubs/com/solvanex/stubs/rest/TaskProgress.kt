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

// A service order's state names, as the app words them (SkillOrderDetailsModel.OrderProgresStr,
// MeSkillPlaceModel's 5).
private val serviceOrderStates = mapOf(1 to "待接单", 2 to "进行中", 3 to "待确认", 4 to "已完成", 5 to "已驳回",
    6 to "已评价", 7 to "已终止", 8 to "已取消", 9 to "已拒绝", 11 to "待接单", 12 to "已发起报价")

/**
 * Moves a service order's row (personal or enterprise; field: its state's name) to state, and keeps
 * the step in the row's progressList (SkillServerItemProgress: status, statusDesc, progressTime),
 * which the order's detail carries to its status sheet.
 */
internal fun JsonObject.enter(field: String, state: Int) {
    addProperty(field, state)
    (get("progressList")?.asJsonArray ?: JsonArray().also { add("progressList", it) }).add(JsonObject().apply {
        addProperty("status", state); addProperty("statusDesc", serviceOrderStates[state] ?: ""); addProperty("progressTime", System.currentTimeMillis())
    })
}
