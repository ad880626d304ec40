// Stands in for the back end's credit score, wealth value and VIP endpoints, answered from the rows
// the back end's own rules write (a finished order, a complaint, a payment: inserted by the parts or
// tests that make them) and from its configuration rows.
// Credit (member/credit/detail|records): "member/credit/records" {userId, creditChange, creditAfter,
// operationTypeDesc, createTime}; the score is the newest row's creditAfter; changeType 1 lists the
// rises, 2 the falls; the detail carries the permissions member/user/info gives. Wealth (member/wealth/levels|statistics|records): "member/wealth/levels"
// {level, name, minWealth, maxWealth (0: no top)}, "member/wealth/records" {userId, amount,
// wealthChange, wealthAfter, operationTypeDesc, createTime}. VIP (member/appVip/viplist|
// privilege-usage): "member/vip/plans" {productId, name, price, remark, days, freePublishTotal,
// consultationTotal}, "member/vip/benefits" {title, desc, img}; a user is a member while a paid order
// of businessType 60 for a plan (its businessId) is within the plan's days; a publish paid with the
// privilege (usePrivilege) uses one free publish.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.route
import java.text.SimpleDateFormat
import java.util.Date

private fun RestServer.rows(name: String, userId: Long?) =
    table(name).filter { it["userId"].asLong == userId }.sortedByDescending { it["createTime"].asLong }

private const val DAY = 24 * 60 * 60 * 1000L

internal fun RestServer.scoreRoutes() {
    route("member/credit/records") { call ->
        page(call, rows("member/credit/records", call.userId).filter {
            when (call.int("changeType")) { 1 -> it["creditChange"].asInt > 0; 2 -> it["creditChange"].asInt < 0; else -> true }
        })
    }
    route("member/credit/detail") { call ->
        val records = rows("member/credit/records", call.userId)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        JsonObject().apply {
            addProperty("totalCredit", records.firstOrNull()?.get("creditAfter")?.asInt ?: 0)
            add("permissions", permissions)
            add("records", page(call, records.map { row ->
                row.deepCopy().apply { addProperty("createTime", format.format(Date(row["createTime"].asLong))) }
            }))
        }
    }
    route("member/wealth/levels") { table("member/wealth/levels").rows.sortedBy { it["level"].asInt } }
    route("member/wealth/records") { call -> page(call, rows("member/wealth/records", call.userId)) }
    route("member/wealth/statistics") { call ->
        val records = rows("member/wealth/records", call.userId)
        val wealth = records.firstOrNull()?.get("wealthAfter")?.asLong ?: 0L
        val levels = table("member/wealth/levels").rows.sortedBy { it["level"].asInt }
        val level = levels.lastOrNull { it["minWealth"].asLong <= wealth }
        val next = levels.firstOrNull { it["minWealth"].asLong > wealth }
        JsonObject().apply {
            addProperty("currentWealth", wealth)
            addProperty("currentLevel", level?.get("level")?.asString ?: "0")
            addProperty("currentLevelName", level?.get("name")?.asString ?: "")
            addProperty("currentLevelMinWealth", level?.get("minWealth")?.asLong ?: 0L)
            addProperty("currentLevelMaxWealth", level?.get("maxWealth")?.asLong ?: 0L)
            addProperty("isMaxLevel", level != null && next == null)
            addProperty("wealthNeededForNextLevel", next?.let { it["minWealth"].asLong - wealth } ?: 0L)
            add("recentRecords", JsonArray().apply { records.take(5).forEach { add(it) } })
        }
    }
    route("member/appVip/viplist") {
        JsonObject().apply {
            add("vipTimeDTOList", JsonArray().apply { table("member/vip/plans").rows.forEach { add(it) } })
            add("vipLevelDTOList", JsonArray().apply { table("member/vip/benefits").rows.forEach { add(it) } })
        }
    }
    route("member/appVip/privilege-usage") { call ->
        val orders = table("pay/orders").filter { it["userId"].asLong == call.userId && it["paid"].asBoolean }
        val membership = orders.filter { it["businessType"]?.asString == "60" }.mapNotNull { order ->
            val plan = table("member/vip/plans").find { it["productId"].asString == order["businessId"]?.asString } ?: return@mapNotNull null
            Pair(plan, order["createTime"].asLong + plan["days"].asLong * DAY)
        }.filter { it.second > System.currentTimeMillis() }.maxByOrNull { it.second }
        JsonObject().apply {
            addProperty("nick", call.user.profile["nick"]?.asString ?: "")
            addProperty("avatar", call.user.profile["avatar"]?.asString ?: "")
            addProperty("isVip", membership != null)
            if (membership == null) return@apply
            val (plan, end) = membership
            addProperty("currentVipType", plan["name"].asString)
            addProperty("vipEndTime", end)
            addProperty("freePublishUsed", orders.count { it["usePrivilege"]?.asBoolean == true }.toString())
            addProperty("freePublishTotal", plan["freePublishTotal"]?.asString ?: "0")
            addProperty("consultationUsed", "0")
            addProperty("consultationTotal", plan["consultationTotal"]?.asString ?: "0")
        }
    }
}
