// Stands in for the back end's later steps of an enterprise-service order (rows of "enterpriseOrders",
// see EnterpriseRoutes: publisherId is the service's publisher, userId the buyer): the order's detail,
// as SkillOrderDetailsModel reads it; the publisher negotiating its price while it waits for them
// (status 1), agreeing (2) or refusing it (9), uploading delivery files and applying to complete it
// (3); the buyer completing (4) or rejecting the completion (5, the publisher may apply again), or
// cancelling an order not yet agreed (8); the buyer's order list; each side deleting an ended order
// from its own list. And the publisher's own services (rows of "enterpriseSkills"): their list by
// status, revoking a published one (1 -> 0), cancelling one awaiting its fee (5 with its orderId ->
// 3) and deleting one no longer live.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.enterpriseOrderRoutes() {
    route("tjk/apptask/enterpriseSkill/serverItemDetail") { call ->
        val order = enterpriseOrder(call)
        val skill = table("enterpriseSkills").find { it["uuid"].asString == order["skillUUID"].asString } ?: JsonObject()
        order.deepCopy().apply {
            add("state", order["status"])
            add("title", order["skillTitle"])
            add("skillVO", skill)
            add("skillPublisherId", order["publisherId"])
            addProperty("skillPublisherName", nick(order["publisherId"].asLong))
            add("buyerId", order["userId"])
            add("buyerName", order["nickname"])
            add("orderRemark", order["customerMessage"])
            addProperty("serviceItemTotalPrice", order["serviceItemTotalPrice"].asString)
            add("serviceItemCount", order["serviceItemQuantity"])
        }
    }
    route("tjk/apptask/enterpriseSkill/negotiatePrice") { call ->
        val order = enterpriseOrder(call)
        by(order, call, "publisherId")
        if (order["status"].asInt != 1) fail("当前订单不能议价")
        order.addProperty("serviceItemTotalPrice", call.str("negotiatePrice").toBigDecimal())
        order.addProperty("serviceContent", call.str("negotiateRemark"))
        order["taskUUID"].asString
    }
    step("tjk/apptask/enterpriseSkill/agreeItem", "publisherId", setOf(1), 2, "当前订单不能同意")
    step("tjk/apptask/enterpriseSkill/rejectItem", "publisherId", setOf(1), 9, "当前订单不能拒绝")
    step("tjk/apptask/enterpriseSkill/applyCompleteItem", "publisherId", setOf(2, 5), 3, "当前订单不能申请完成")
    step("tjk/apptask/enterpriseSkill/completeItem", "userId", setOf(3), 4, "当前订单不能确认完成")
    step("tjk/apptask/enterpriseSkill/refuseItem", "userId", setOf(3), 5, "当前订单不能驳回")
    step("tjk/enterpriseSkill/request/agree", "publisherId", setOf(1), 2, "当前订单不能同意") { true }
    step("tjk/enterpriseSkill/request/refuse", "publisherId", setOf(1), 9, "当前订单不能拒绝") { true }
    step("tjk/enterpriseSkill/request/requestfinish", "publisherId", setOf(2, 5), 3, "当前订单不能申请完成") { true }
    step("tjk/enterpriseSkill/request/finish", "userId", setOf(3), 4, "当前订单不能确认完成") { true }
    step("tjk/enterpriseSkill/request/reject", "userId", setOf(3), 5, "当前订单不能驳回") { true }
    step("tjk/apptask/cancelOrderForBuyer", "userId", setOf(1), 8, "当前订单不能取消")
    route("tjk/apptask/enterpriseSkill/skillServerItemUpload") { call ->
        val order = enterpriseOrder(call)
        by(order, call, "publisherId")
        if (order["status"].asInt != 2) fail("当前订单不能提交凭证")
        order.add(if (call.int("proofType") == 1) "visitProofs" else "serviceProofs", call.params["imageUrls"])
        true
    }
    route("tjk/apptask/placeEnterpriseSkillOrder") { call ->
        newestFirstPage(call, table("enterpriseOrders").filter {
            it["userId"].asLong == call.userId && !it.has("deletedByBuyer") &&
                (call.str("skillServiceState").isEmpty() || it["status"].asString == call.str("skillServiceState")) &&
                it["serviceItemTitle"].asString.contains(call.str("title"))
        }.map { order ->
            order.deepCopy().apply {
                add("userId", order["publisherId"]); addProperty("nickname", nick(order["publisherId"].asLong)); add("customId", order["publisherId"])
            }
        })
    }
    route("tjk/apptask/deleteEnterpriseSkillOrder") { call ->
        ended(table("enterpriseOrders").find {
            it["userId"].asLong == call.userId && if (call.has("id")) it["id"].asLong == call.long("id") else it["taskUUID"].asString == call.str("uuid")
        }).addProperty("deletedByBuyer", true)
        true
    }
    route("tjk/apptask/enterpriseSkill/deleteEnterpriseAcceptOrder") { call ->
        val order = ended(table("enterpriseOrders").find {
            it["publisherId"].asLong == call.userId &&
                if (call.has("taskId")) it["id"].asLong == call.long("taskId") else it["taskUUID"].asString == call.str("taskUUID")
        })
        order.addProperty("deletedByPublisher", true)
        order["taskUUID"].asString
    }
}

internal fun RestServer.enterpriseManageRoutes() {
    route("tjk/enterpriseSkill/query") { call ->
        newestFirstPage(call, table("enterpriseSkills").filter {
            it["userId"].asLong == call.userId && (!call.has("status") || it["status"].asString == call.str("status"))
        })
    }
    route("tjk/enterpriseSkill/revoke") { call ->
        ownService(call).also { if (it["status"].asInt != 1) fail("服务状态已变化") }.addProperty("status", 0)
        true
    }
    route("tjk/enterpriseSkill/close") { call ->
        ownService(call).also { if (it["status"].asInt != 5 || it["orderId"]?.asString != call.str("orderNo")) fail("服务状态已变化") }
            .addProperty("status", 3)
        true
    }
    // The owner's delete from the service's detail names it by id, in any status; the list offers it
    // only for a service no longer live.
    route("tjk/appskill/skill/del") { call -> ownService(call).let { row -> table("enterpriseSkills").remove { it === row } } }
    route("tjk/enterpriseSkill/del") { call ->
        val row = ownService(call)
        val status = row["status"].asInt
        if (status !in setOf(0, 2, 3, 6, 7) && !(status == 5 && row["orderId"]?.asString.isNullOrEmpty())) fail("服务状态不能删除")
        table("enterpriseSkills").remove { it === row }
    }
}

/** The caller's own enterprise service the call names by uuid, or else by id. */
private fun RestServer.ownService(call: RestServer.Call): JsonObject = table("enterpriseSkills").find {
    it["userId"].asLong == call.userId && if (call.has("uuid")) it["uuid"].asString == call.str("uuid") else it["id"].asLong == call.long("id")
} ?: fail("企业服务不存在")

/** The order the call names by taskId, or else by taskUUID (the chat panel's card: uuid). */
private fun RestServer.enterpriseOrder(call: RestServer.Call): JsonObject = table("enterpriseOrders").find {
    if (call.has("taskId")) it["id"].asLong == call.long("taskId") else it["taskUUID"].asString == call.str(if (call.has("taskUUID")) "taskUUID" else "uuid")
} ?: fail("订单不存在")

private fun by(order: JsonObject, call: RestServer.Call, side: String) {
    if (order[side].asLong != call.userId) fail(if (side == "publisherId") "企业服务发布者才能操作～" else "下单用户才能操作～")
}

/** Moves the order the call names from one of states from to state to, as the party in side; answers the order's uuid unless told. */
private fun RestServer.step(path: String, side: String, from: Set<Int>, to: Int, refusal: String, answer: (JsonObject) -> Any? = { it["taskUUID"].asString }) {
    route(path) { call ->
        val order = enterpriseOrder(call)
        by(order, call, side)
        if (order["status"].asInt !in from) fail(refusal)
        order.enter("status", to)
        answer(order)
    }
}

private fun ended(order: JsonObject?): JsonObject {
    if (order == null) fail("订单不存在")
    if (order["status"].asInt !in setOf(4, 6, 7, 8, 9)) fail("进行中的订单不能删除")
    return order
}
