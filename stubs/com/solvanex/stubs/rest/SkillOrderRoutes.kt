// Stands in for the back end's personal-service order endpoints: the consult order a buyer makes for
// one service item of a published service (rows of "skills", see HomeRoutes), the buyer's and the
// provider's order lists, an order's detail, the provider's quote and the buyer's pay confirmation,
// the provider taking a paid order; withSkillOrders gives a service's detail its orders.
// Stored rows: "skillOrders" {taskUUID, skillUUID, publisherId, buyerId, serviceItemId,
// serviceItemTitle, serviceItemQuantity, serviceItemTotalPrice, serviceContent, orderTime, state,
// progressList: each state entered with its time, see enter}.
// A consult order waits for its quote (state 11), is quoted (12), waits for the provider once its
// order (pay/create with businessId = taskUUID) is paid (1), and runs (2) once the provider takes it.
// tjk/apptask/refusCancelOrder carries the provider's steps by refusCancelType (2 take, 3 request
// finish, 9 refuse, 12 quote with offerPrice or refuse without) and, with none, the buyer's cancel.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID

internal fun RestServer.skillOrderRoutes() {
    route("tjk/apptask/createConsultOrder") { call ->
        val itemId = call.params["serviceItemOrder"]?.asJsonObject?.get("serviceItemId")?.asLong ?: fail("请选择服务项")
        val skill = table("skills").find { s -> s["serviceItems"]?.asJsonArray?.any { it.asJsonObject["id"].asLong == itemId } == true }
            ?: fail("服务项不存在")
        if (skill["userId"].asLong == call.userId) fail("不能咨询自己~")
        val item = skill["serviceItems"].asJsonArray.map { it.asJsonObject }.first { it["id"].asLong == itemId }
        table("skillOrders").insert(JsonObject().apply {
            addProperty("taskUUID", UUID.randomUUID().toString().replace("-", ""))
            add("skillUUID", skill["uuid"])
            add("publisherId", skill["userId"])
            addProperty("buyerId", call.userId)
            addProperty("serviceItemId", itemId)
            add("serviceItemTitle", item["title"])
            addProperty("serviceItemQuantity", 1)
            add("serviceItemTotalPrice", item["price"])
            addProperty("serviceContent", "")
            addProperty("orderTime", System.currentTimeMillis())
            enter("state", 11)
        })["taskUUID"].asString
    }
    route("tjk/apptask/placeSkillOrder") { call -> orderList(call, "buyerId") }
    route("tjk/apptask/acceptSkillOrder") { call -> orderList(call, "publisherId") }
    route("tjk/apptask/serverItemDetail") { call ->
        val order = skillOrder(call)
        val skill = skillOf(order)
        order.deepCopy().apply {
            add("taskId", order["id"])
            add("title", skill["skillTitle"])
            add("skillVO", skill)
            add("skillPublisherId", order["publisherId"])
            addProperty("skillPublisherName", nick(order["publisherId"].asLong))
            addProperty("buyerName", nick(order["buyerId"].asLong))
            add("serviceItemCount", order["serviceItemQuantity"])
            add("cancelApplyList", cancelApplies(order, call.userId!!))
        }
    }
    route("tjk/skill/request/bargain") { call ->
        val order = skillOrder(call)
        if (order["publisherId"].asLong != call.userId) fail("技能发布者才能操作～")
        quote(order, call.str("serviceContent"), call.str("serviceFee"))
        null
    }
    route("tjk/skill/request/payConfirm") { call ->
        val order = skillOrder(call)
        if (order["buyerId"].asLong != call.userId || order["state"].asInt != 12) fail("当前订单不能付款")
        val skill = skillOf(order)
        JsonObject().apply {
            add("taskId", order["id"])
            add("uuid", order["taskUUID"])
            add("serviceTitle", skill["skillTitle"])
            add("serviceItemTitle", order["serviceItemTitle"])
            add("serviceItemId", order["serviceItemId"])
            add("quantity", order["serviceItemQuantity"])
            add("skillType", skill["skillType"])
            add("serviceContent", order["serviceContent"])
            add("serviceFee", order["serviceItemTotalPrice"])
            addProperty("orderTaskType", 2)
        }
    }
    route("tjk/skill/request/agree") { call ->
        val order = skillOrder(call)
        if (order["publisherId"].asLong != call.userId) fail("技能发布者才能操作～")
        if (order["state"].asInt != 1) fail("当前订单不能接单")
        order.enter("state", 2)
        true
    }
    route("tjk/apptask/refusCancelOrder") { call ->
        val order = table("skillOrders").find { it["taskUUID"].asString == call.str("taskUuid") }?.let { settledOrder(it) } ?: fail("订单不存在")
        // The buyer sends no refusCancelType: their call cancels an order not yet paid.
        if (!call.has("refusCancelType")) return@route move(order, call, "buyerId", setOf(11, 12), 8, "当前订单不能取消")
        if (order["publisherId"].asLong != call.userId) fail("技能发布者才能操作～")
        when (call.int("refusCancelType")) {
            2 -> if (order["state"].asInt == 1) order.enter("state", 2) else fail("当前订单不能接单")
            3 -> move(order, call, "publisherId", setOf(2, 5), 3, "当前订单不能申请完成")
            9 -> move(order, call, "publisherId", setOf(1), 9, "当前订单不能拒绝")
            // With offerPrice it is the provider's quote; without, the provider refuses the consult order.
            12 -> if (call.has("offerPrice")) quote(order, call.str("remark"), call.str("offerPrice"))
                else move(order, call, "publisherId", setOf(11, 12), 9, "当前订单不能拒绝")
            else -> fail("暂不支持该操作")
        }
        null
    }
}

/** The provider's quote for a consult order waiting for it. */
private fun quote(order: JsonObject, content: String, fee: String) {
    if (order["state"].asInt != 11) fail("当前订单不能报价")
    order.addProperty("serviceContent", content)
    order.addProperty("serviceItemTotalPrice", fee.toBigDecimal())
    order.enter("state", 12)
}

/** The order named by the call's taskId or uuid, moved on to state 1 once its quote is paid. */
internal fun RestServer.skillOrder(call: RestServer.Call): JsonObject {
    val order = table("skillOrders").find {
        if (call.has("uuid")) it["taskUUID"].asString == call.str("uuid") else it["id"].asLong == call.long("taskId")
    } ?: fail("订单不存在")
    return settledOrder(order)
}

internal fun RestServer.settledOrder(order: JsonObject): JsonObject {
    if (order["state"].asInt == 12 &&
        table("pay/orders").find { it["businessId"]?.asString == order["taskUUID"].asString && it["paid"].asBoolean } != null
    ) order.enter("state", 1)
    return order
}

/** The service with its orders as its detail lists them (SkillOrderUserModel's fields) and their count. */
internal fun RestServer.withSkillOrders(skill: JsonObject): JsonObject {
    val orders = table("skillOrders").filter { it["skillUUID"].asString == skill["uuid"].asString }.map { settledOrder(it) }
    return skill.deepCopy().apply {
        add("skillOrderUsers", JsonArray().apply {
            orders.forEach { order ->
                add(JsonObject().apply {
                    add("taskId", order["id"]); add("taskUUID", order["taskUUID"]); add("userId", order["buyerId"])
                    addProperty("nickname", nick(order["buyerId"].asLong)); add("serverItemName", order["serviceItemTitle"])
                    add("serverItemPrice", order["serviceItemTotalPrice"]); add("orderStatus", order["state"])
                })
            }
        })
        addProperty("skillOrderCount", orders.size)
    }
}

internal fun RestServer.skillOf(order: JsonObject) =
    table("skills").find { it["uuid"].asString == order["skillUUID"].asString } ?: fail("技能不存在")

internal fun nick(userId: Long) = Accounts.user(userId)?.profile?.get("nick")?.asString ?: ""

/** The caller's orders on one side (side: the field holding the caller), in MeSkillPlaceModel's fields; the user is the other side. */
private fun RestServer.orderList(call: RestServer.Call, side: String) = newestFirstPage(call, table("skillOrders").filter {
    it[side].asLong == call.userId && !it.has("deletedBy$side") && settledOrder(it).matches(call)
}.map { order ->
    val skill = skillOf(order)
    val other = if (side == "buyerId") order["publisherId"].asLong else order["buyerId"].asLong
    order.deepCopy().apply {
        add("taskId", order["id"])
        add("status", order["state"])
        addProperty("quoteTemp", order["state"].asInt == if (side == "buyerId") 12 else 11)
        listOf("skillTitle", "skillType", "categoryName", "tag").forEach { add(it, skill[it]) }
        addProperty("userId", other)
        addProperty("nickname", nick(other))
        add("customId", order["publisherId"])
    }
})

private fun JsonObject.matches(call: RestServer.Call): Boolean =
    (call.str("skillServiceState").isEmpty() || this["state"].asString == call.str("skillServiceState")) &&
        this["serviceItemTitle"].asString.contains(call.str("title"))
