// Stands in for the back end's later steps of a personal-service order (rows of "skillOrders", see
// SkillOrderRoutes): the provider's refusal (9) of an order awaiting them, the
// provider's delivery files (visitProofs / serviceProofs) and request to finish (3), the buyer's
// finish (4) or rejection (5, the provider may request again), the buyer's request for a new quote
// (back to 11), a party's cancel request that the other party approves (cancelled, 8) or rejects (the
// order runs on), each side deleting an ended order from its own list, and the provider's revoke of
// the service from an order. Stored rows: "skillCancelApplies" {taskId, applicantId, status: 0
// pending, 1 approved, 2 rejected}.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.skillOrderStepRoutes() {
    route("tjk/skill/request/refuse") { call -> move(skillOrder(call), call, "publisherId", setOf(1), 9, "当前订单不能拒绝"); true }
    route("tjk/skill/request/requestfinish") { call -> move(skillOrder(call), call, "publisherId", setOf(2, 5), 3, "当前订单不能申请完成"); true }
    route("tjk/skill/request/finish") { call -> move(skillOrder(call), call, "buyerId", setOf(3), 4, "当前订单不能确认完成"); true }
    route("tjk/skill/request/reject") { call -> move(skillOrder(call), call, "buyerId", setOf(3), 5, "当前订单不能驳回"); true }
    route("tjk/skill/request/requote") { call -> move(skillOrder(call), call, "buyerId", setOf(12), 11, "当前订单不能重新报价"); null }
    route("tjk/apptask/skillServerItemUpload") { call ->
        val order = table("skillOrders").find { it["id"].asLong == call.long("skillId") } ?: fail("订单不存在")
        if (order["publisherId"].asLong != call.userId) fail("技能发布者才能操作～")
        if (order["state"].asInt != 2) fail("当前订单不能提交凭证")
        order.add(if (call.int("type") == 1) "visitProofs" else "serviceProofs", JsonParser.parseString(call.str("urlList")))
        true
    }
    route("tjk/apptask/cancelApply") { call ->
        val order = table("skillOrders").find { it["id"].asLong == call.long("taskId") } ?: fail("订单不存在")
        party(order, call)
        if (order["state"].asInt !in setOf(2, 3, 5) || pendingApply(order) != null) fail("当前订单不能申请取消")
        table("skillCancelApplies").insert(JsonObject().apply {
            add("taskId", order["id"]); addProperty("applicantId", call.userId); addProperty("status", 0)
        })
        true
    }
    route("tjk/apptask/approvedCancel") { call -> answerApply(call, 1); true }
    route("tjk/apptask/rejectedCancel") { call -> answerApply(call, 2); true }
    route("tjk/apptask/deleteSkillOrder") { call -> deleteEnded(call, "buyerId") }
    route("tjk/apptask/deleteSkillAccept") { call -> deleteEnded(call, "publisherId") }
    route("tjk/apptask/revoke") { call ->
        val skill = settledSkill(table("skills").find { it["uuid"].asString == call.str("uuid") && it["userId"].asLong == call.userId }
            ?: fail("服务不存在"))
        if (skill["status"].asInt != 1) fail("服务状态已变化")
        skill.addProperty("status", 0)
        true
    }
}

/** Moves the order from one of states from to state to, as the party whose id sits in side. */
internal fun move(order: JsonObject, call: RestServer.Call, side: String, from: Set<Int>, to: Int, refusal: String): Any? {
    if (order[side].asLong != call.userId) fail(if (side == "publisherId") "技能发布者才能操作～" else "下单用户才能操作～")
    if (order["state"].asInt !in from) fail(refusal)
    order.enter("state", to)
    return null
}

private fun party(order: JsonObject, call: RestServer.Call) {
    if (call.userId != order["buyerId"].asLong && call.userId != order["publisherId"].asLong) fail("无权操作该订单")
}

private fun RestServer.pendingApply(order: JsonObject) =
    table("skillCancelApplies").filter { it["taskId"].asLong == order["id"].asLong }.lastOrNull()?.takeIf { it["status"].asInt == 0 }

/** The other party approves (1: the order is cancelled) or rejects (2: it runs on) a pending cancel request. */
private fun RestServer.answerApply(call: RestServer.Call, status: Int) {
    val apply = table("skillCancelApplies").find { it["id"].asLong == call.long("applyId") } ?: fail("取消申请不存在")
    val order = table("skillOrders").find { it["id"].asLong == apply["taskId"].asLong } ?: fail("订单不存在")
    party(order, call)
    if (apply["applicantId"].asLong == call.userId) fail("不能处理自己的取消申请")
    if (apply["status"].asInt != 0) fail("取消申请已处理")
    apply.addProperty("status", status)
    if (status == 1) order.enter("state", 8)
}

/**
 * The cancel controls the viewer gets on a running order (CancelApplyList): 1 may request, 2 waits
 * for the other party, 3 answers the other party's request, 5 saw their request rejected.
 */
internal fun RestServer.cancelApplies(order: JsonObject, viewer: Long) = JsonArray().apply {
    if (order["state"].asInt !in setOf(2, 3, 5)) return@apply
    val last = table("skillCancelApplies").filter { it["taskId"].asLong == order["id"].asLong }.lastOrNull()
    val mine = last?.get("applicantId")?.asLong == viewer
    val code = when {
        last?.get("status")?.asInt == 0 -> if (mine) 2 else 3
        last?.get("status")?.asInt == 2 && mine -> 5
        else -> 1
    }
    add(JsonObject().apply { addProperty("applyId", last?.get("id")?.asLong ?: 0L); add("taskId", order["id"]); addProperty("code", code) })
}

/** Takes an ended order off one side's list (side: the field holding the caller). */
private fun RestServer.deleteEnded(call: RestServer.Call, side: String): Boolean {
    val order = table("skillOrders").find {
        it[side].asLong == call.userId && if (call.has("id")) it["id"].asLong == call.long("id") else it["taskUUID"].asString == call.str("uuid")
    } ?: fail("订单不存在")
    if (order["state"].asInt !in setOf(4, 6, 7, 8, 9)) fail("进行中的订单不能删除")
    order.addProperty("deletedBy$side", true)
    return true
}
