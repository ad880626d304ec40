// Stands in for the back end's personal-service endpoints: publish (new or edit by uuid), the
// publisher's own service and list, a service's detail, and the publisher's revoke (published ->
// cancelled, 0), cancel of one awaiting its fee (-> 0) and delete. Stored rows: "skills" (the rows the
// skill pool in HomeRoutes lists), the fields AddSkillFragment posts (residence flattened into
// province, city, street, address, longitude, latitude; each service item given an id) + uuid,
// userId, nick, avatar, createTime, categoryName and price (the lowest item price). A new service
// waits for its fee (status 5, orderId its fee order once pay/create names it as businessId) and
// is published (status 1) once that order is paid.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.concurrent.atomic.AtomicLong

private val skillItemIds = AtomicLong(1)

internal fun RestServer.skillRoutes() {
    route("tjk/appskill/new/publish") { call ->
        val skills = table("skills")
        val uuid = call.str("uuid")
        val row = if (uuid.isEmpty()) JsonObject() else own(call) { it["uuid"].asString == uuid }
        call.params.entrySet().forEach { (k, v) -> if (k !in listOf("uuid", "userId", "status", "residence")) row.add(k, v) }
        (call.params["residence"] as? JsonObject)?.entrySet()?.forEach { (k, v) -> row.add(k, v) }
        val items = row["serviceItems"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        items.forEach { if ((it["id"]?.asLong ?: 0L) == 0L) it.addProperty("id", skillItemIds.getAndIncrement()) }
        row.addProperty("price", items.mapNotNull { it["price"]?.asString?.toBigDecimalOrNull() }.minOrNull()?.toPlainString() ?: "")
        row.addProperty("categoryName", table("skillCategories").find { it["id"].asString == call.str("categoryId") }?.get("name")?.asString ?: "")
        if (uuid.isEmpty()) {
            row.addProperty("status", 5)
            call.stampNew(row)
            skills.insert(row)
        }
        row["uuid"].asString
    }
    route("tjk/skill/mySkill") { call -> own(call) { it["uuid"].asString == call.str("uuid") } }
    route("tjk/appskill/new/detail") { call ->
        withSkillOrders(settledSkill(table("skills").find { it["uuid"].asString == call.str("uuid") } ?: fail("服务不存在"))).apply {
            addProperty("isFavorites", if (table("favorites").find { it["userId"].asLong == call.userId && it["uuid"].asString == call.str("uuid") } != null) 1 else 0)
        }
    }
    route("tjk/skill/query") { call ->
        newestFirstPage(call, table("skills").filter { it["userId"].asLong == call.userId }.map { settledSkill(it) }
            .filter { call.str("status").isEmpty() || it["status"].asString == call.str("status") })
    }
    route("tjk/skill/revoke") { call -> own(call) { it["uuid"].asString == call.str("uuid") }.also { if (it["status"].asInt != 1) fail("服务状态已变化") }.addProperty("status", 0); true }
    route("tjk/skill/draft") { call -> own(call) { it["uuid"].asString == call.str("uuid") }.also { if (it["status"].asInt != 5) fail("服务状态已变化") }.addProperty("status", 0); true }
    route("tjk/skill/del") { call -> val row = own(call) { it["id"].asLong == call.long("id") }; table("skills").remove { it === row } }
}

/** The caller's own service that matches, made current. */
private fun RestServer.own(call: RestServer.Call, match: (JsonObject) -> Boolean): JsonObject =
    settledSkill(table("skills").find { it["userId"].asLong == call.userId && match(it) } ?: fail("服务不存在"))

/** The service, published once its fee order (pay/create with businessId = uuid) is paid. */
internal fun RestServer.settledSkill(row: JsonObject): JsonObject {
    if (row["status"]?.asInt != 5) return row
    val order = table("pay/orders").filter { it["businessId"] == row["uuid"] }.lastOrNull() ?: return row
    if (order["paid"].asBoolean) row.addProperty("status", 1) else row.add("orderId", order["outTradeNo"])
    return row
}
