// Stands in for the back end's enterprise-service endpoints: publish and detail
// of a service (rows of "enterpriseSkills", the rows the service centre pool lists: the fields
// EnterprisePublishFragment posts + uuid, userId, nick, createTime, status 1 (unpaid until a payment
// lands), each service item given an id), the consult order a buyer makes for one service item and
// the publisher's take-order list (rows of "enterpriseOrders").
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

private val serviceItemIds = AtomicLong(1)

internal fun RestServer.enterpriseRoutes() {
    route("tjk/appskill/enterpriseNew/publish") { call ->
        val row = call.params.deepCopy()
        row["serviceItems"]?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            it.asJsonObject.addProperty("id", serviceItemIds.getAndIncrement())
        }
        row.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""))
        row.addProperty("userId", call.userId)
        row.addProperty("nick", call.user.profile["nick"]?.asString ?: "")
        row.addProperty("createTime", System.currentTimeMillis())
        row.addProperty("status", 1)
        table("enterpriseSkills").insert(row)["uuid"].asString
    }
    route("tjk/appskill/enterpriseNew/detail") { call ->
        table("enterpriseSkills").find { it["uuid"].asString == call.str("uuid") } ?: fail("企业服务不存在")
    }
    route("tjk/orderEnterpriseSkill/generate") { call ->
        val skill = table("enterpriseSkills").find { it["uuid"].asString == call.str("skillUuid") } ?: fail("企业服务不存在")
        val item = skill["serviceItems"].asJsonArray.map { it.asJsonObject }
            .find { it["id"].asLong == call.long("skillServiceItemId") } ?: fail("服务项不存在")
        table("enterpriseOrders").insert(JsonObject().apply {
            addProperty("taskUUID", UUID.randomUUID().toString().replace("-", ""))
            add("skillUUID", skill["uuid"])
            add("skillTitle", skill["skillTitle"])
            add("publisherId", skill["userId"])
            add("serviceItemTitle", item["title"])
            add("serviceItemTotalPrice", item["price"])
            addProperty("serviceItemQuantity", 1)
            addProperty("customerMessage", call.str("customerMessage"))
            addProperty("userId", call.userId)
            addProperty("nickname", call.user.profile["nick"]?.asString ?: "")
            addProperty("orderTime", System.currentTimeMillis())
            enter("status", 1)
        }).also { it.add("taskId", it["id"]) }
    }
    route("tjk/apptask/enterpriseSkill/receiveSkillList") { call ->
        val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
        val rows = table("enterpriseOrders").filter {
            it["publisherId"].asLong == call.userId && !it.has("deletedByPublisher") && (!call.has("status") || it["status"].asInt == call.int("status"))
        }.reversed().map { order -> order.deepCopy().apply { addProperty("quoteTemp", order["status"].asInt == 1) } }
        JsonArray().apply { rows.drop((call.int("pageNo").coerceAtLeast(1) - 1) * pageSize).take(pageSize).forEach { add(it) } }
    }
}
