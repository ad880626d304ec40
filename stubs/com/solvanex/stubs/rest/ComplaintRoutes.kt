// Stands in for the back end's task complaint (rights protection) endpoints: the complaint's detail
// as the order's two parties see it (SkillComplaintOrderModel) and the accused's answer to it.
// Stored rows: "complaint" (see OpenRoutes; a task complaint has businessType 5, uuid the task,
// receiveId the accused, remark, file, createTime, status 1 awaiting the accused's evidence) turns
// status 2 with the evidence given (defenseContent, defenseMaterial, evidenceSubmittedTime).
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

/** How long the accused has to give evidence, from the complaint's filing. */
private const val EVIDENCE_WAIT_MS = 72 * 3600 * 1000L

internal fun RestServer.complaintRoutes() {
    route("tjk/complaint/overTaskDetail") { call ->
        val row = taskComplaint(call)
        val task = table("tasks").find { it["uuid"].asString == row["uuid"].asString }
        val accused = row["receiveId"].asLong
        JsonObject().apply {
            addProperty("status", row["status"].asInt)
            addProperty("statusDesc", if (row["status"].asInt == 1) "待举证" else "已举证")
            addProperty("complainantId", row["userId"].asLong)
            addProperty("respondentId", accused)
            addProperty("demanderId", task?.get("userId")?.asLong ?: 0)
            addProperty("contractorId", if (task?.get("userId")?.asLong == accused) row["userId"].asLong else accused)
            add("taskProcess", JsonObject().apply {
                addProperty("complainant", nick(row["userId"].asLong)); addProperty("respondent", nick(accused))
                addProperty("taskTitle", task?.get("taskTitle")?.asString ?: "")
                addProperty("complaintContent", row["remark"].asString); addProperty("complaintMaterial", row["file"]?.asString ?: "")
                addProperty("userComplaintTime", row["createTime"].asLong)
                addProperty("evidenceTimeoutTime", row["createTime"].asLong + EVIDENCE_WAIT_MS)
                listOf("defenseContent", "defenseMaterial", "evidenceSubmittedTime").forEach { if (row.has(it)) add(it, row[it]) }
            })
        }
    }
    route("tjk/complaint/respond") { call ->
        val row = taskComplaint(call)
        if (row["receiveId"].asLong != call.userId) fail("无权应诉")
        if (row["status"].asInt != 1) fail("已举证")
        if (call.str("remark").isBlank()) fail("请输入应诉内容")
        row.addProperty("defenseContent", call.str("remark"))
        row.addProperty("defenseMaterial", call.str("file"))
        row.addProperty("evidenceSubmittedTime", System.currentTimeMillis())
        row.addProperty("status", 2)
        true
    }
}

/** The latest task complaint about the task (its detail's complaintId), if any. */
internal fun RestServer.taskComplaintOf(taskUuid: String) =
    table("complaint").filter { it["businessType"]?.asInt == 5 && it["uuid"].asString == taskUuid }.lastOrNull()

/** The task complaint named by complaintId, seen by one of its two parties. */
private fun RestServer.taskComplaint(call: RestServer.Call): JsonObject {
    val row = table("complaint").find { it["businessType"]?.asInt == 5 && it["id"].asString == call.str("complaintId") }
        ?: fail("投诉不存在")
    if (call.userId != row["userId"].asLong && call.userId != row["receiveId"].asLong) fail("投诉不存在")
    return row
}
