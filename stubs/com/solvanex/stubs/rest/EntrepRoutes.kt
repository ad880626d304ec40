// Stands in for the back end's endpoints behind com.solvanex.entrep (brand franchising and project
// investment listings): categories, service-fee tiers, the free-publish check, publishing, the
// public feeds and details, consulting a publisher and recommending to a friend or group, the
// publisher's own history (unpublish, delete, cancel), and the caller's complaints (complaintStatus
// 1 in hand, 2 handled, 3 cancelled; rows of "complaint", see OpenRoutes).
// Stored rows: "entrep/brand" and "entrep/project" {what publish/publish resp.
// publish/project/publish sent, uuid, publisherUserId, publishStatus}. publishStatus: 1 waits for
// the fee (an order of pay/create with businessId = uuid), 3 is published, 5 cancelled, 8
// unpublished. A row leaves 1 only when its order is paid (PayRoutes) or it was a free publish.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import com.vellalio.im.common.protobuf.MessageBase
import java.util.UUID

private const val FREE_PUBLISH_PER_USER = 1

private val categories = listOf("餐饮美食", "教育培训", "零售便利", "生活服务")
private val projectCategories = listOf("科技互联网", "文化娱乐", "消费品", "农业")

private fun options(names: List<String>) = JsonArray().apply {
    names.forEachIndexed { i, n -> add(JsonObject().apply { addProperty("id", i + 1); addProperty("name", n); addProperty("imageUrl", "") }) }
}

private fun feeOptions() = JsonArray().apply {
    listOf(Triple(30, "99", "79"), Triple(90, "199", "159")).forEachIndexed { i, (days, original, pay) ->
        add(JsonObject().apply {
            addProperty("id", i + 1); addProperty("title", "${days}天"); addProperty("durationDays", "$days")
            addProperty("originalPrice", original); addProperty("payPrice", pay); addProperty("refundServiceFeeRate", 0.1)
        })
    }
}

/** The row's status, with a pending row counted as published once its fee order is paid. */
private fun RestServer.status(row: JsonObject): Int {
    val s = row["publishStatus"].asInt
    if (s != 1) return s
    val paid = table("pay/orders").find { it.has("businessId") && it["businessId"].asString == row["uuid"].asString && it["paid"].asBoolean }
    return if (paid != null) 3.also { row.addProperty("publishStatus", 3) } else 1
}

private fun RestServer.publish(table: String, call: RestServer.Call): JsonObject {
    if (call.str("title").isBlank()) fail("请输入名称")
    val userId = call.userId!!
    val free = call.str("freePublish") == "true" &&
        table(table).filter { it["publisherUserId"].asLong == userId && it.has("freePublish") && it["freePublish"].asString == "true" }.size < FREE_PUBLISH_PER_USER
    val old = call.str("uuid").takeIf { it.isNotEmpty() }?.let { u -> table(table).find { it["uuid"].asString == u && it["publisherUserId"].asLong == userId } }
    val row = old ?: table(table).insert(JsonObject().apply { addProperty("uuid", UUID.randomUUID().toString().replace("-", "")) })
    call.params.entrySet().forEach { (k, v) -> if (k != "uuid" && k != "id") row.add(k, v) }
    val profile = Accounts.user(userId)?.profile
    row.addProperty("publisherUserId", userId)
    row.addProperty("publisherNickname", profile?.get("nick")?.asString ?: "")
    row.addProperty("publisherAvatar", profile?.get("avatar")?.asString ?: "")
    row.addProperty("publishStatus", if (free) 3 else 1)
    row.addProperty("createTime", System.currentTimeMillis())
    return row
}

private fun RestServer.feed(table: String, call: RestServer.Call): JsonObject {
    val keyword = call.str("keyword")
    val categoryId = call.int("categoryId")
    val rows = table(table).filter { row ->
        status(row) == 3 && (categoryId == 0 || row["categoryId"]?.asString == "$categoryId") &&
            (keyword.isEmpty() || row["title"].asString.contains(keyword))
    }.sortedByDescending { it["createTime"].asLong }
    val pageNo = maxOf(call.int("pageNo"), 1)
    val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
    val page = rows.drop((pageNo - 1) * pageSize).take(pageSize)
    val total = rows.size
    return JsonObject().apply {
        add("topList", JsonArray())
        add("normalPage", JsonObject().apply {
            add("list", JsonArray().apply { page.forEach { add(it) } })
            addProperty("total", total); addProperty("pageNum", pageNo); addProperty("pageSize", pageSize)
            addProperty("pageNo", pageNo); addProperty("pageTotal", (total + pageSize - 1) / pageSize)
        })
    }
}

private fun RestServer.detail(table: String, call: RestServer.Call): JsonObject =
    table(table).find { it["uuid"].asString == call.str("uuid") }?.also { status(it) }
        ?.deepCopy()?.apply { addProperty("contactUnlocked", unlocked(this, call.userId)) } ?: fail("内容不存在")

/**
 * Whether the caller may contact the publisher: contactAntiHarassType 1 (paid anti-harassment)
 * asks each other user to pay the consult fee first (PAY businessType 20 with businessId = uuid);
 * 2, free contact, is open to all.
 */
private fun RestServer.unlocked(row: JsonObject, userId: Long?): Boolean =
    row["contactAntiHarassType"]?.asString != "1" || row["publisherUserId"].asLong == userId ||
        table("pay/orders").find {
            it["userId"].asLong == userId && it["businessType"]?.asString == "20" &&
                it["businessId"]?.asString == row["uuid"].asString && it["paid"].asBoolean
        } != null

private fun RestServer.history(table: String, call: RestServer.Call): JsonObject {
    val status = call.str("publishStatus")
    val rows = table(table).filter {
        it["publisherUserId"].asLong == call.userId && (status.isEmpty() || status(it).toString() == status)
    }.sortedByDescending { it["createTime"].asLong }
    val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
    val page = rows.drop((maxOf(call.int("pageNo"), 1) - 1) * pageSize).take(pageSize)
    return JsonObject().apply { add("list", JsonArray().apply { page.forEach { add(it) } }); addProperty("total", rows.size) }
}

private fun RestServer.own(table: String, call: RestServer.Call): JsonObject =
    table(table).find { it["uuid"].asString == call.str("uuid") && it["publisherUserId"].asLong == call.userId } ?: fail("内容不存在")

/** A brand (type 5) or project (4) recommended to a friend or a group. */
private fun recommend(row: JsonObject, type: Int, call: RestServer.Call) =
    recommendCard(call, type, row["uuid"], row["publisherUserId"], row["publisherAvatar"], row["title"].asString)

/** A listing (card type 1 task, 4 project, 5 brand) recommended to a friend (recvId) or a group (groupId): the IM recommend card 21. */
internal fun recommendCard(call: RestServer.Call, type: Int, uuid: JsonElement, publisherId: JsonElement, avatar: JsonElement?, title: String): Boolean {
    val group = call.has("groupId")
    val exJson = JsonObject().apply {
        addProperty("type", type); add("uuid", uuid); add("publisherId", publisherId)
        add("avatar", avatar ?: JsonPrimitive(""))
        addProperty("senderMsg", "你推荐了「$title」")
        addProperty("receiverMsg", "${call.user.profile["nick"]?.asString ?: ""}向你推荐了「$title」")
    }
    ImServer.post(
        MessageBase.newBuilder().setChatType(if (group) 2 else 1).setMessageType(21).setSenderId(call.user.id)
            .setSenderName(call.user.profile["nick"]?.asString ?: "").setReceiverId(call.long(if (group) "groupId" else "recvId"))
            .setNonce(System.nanoTime()).setExJson(exJson.toString()).build()
    )
    return true
}

/** The caller's own complaint about a brand or project ("complaint" rows that carry a publishUuid). */
private fun RestServer.myComplaint(call: RestServer.Call): JsonObject = table("complaint").find {
    it.has("publishUuid") && it["uuid"]?.asString == call.str("uuid") && it["userId"].asLong == call.userId
} ?: fail("投诉不存在")

/** A complaint with the title and publisher of what it is about, as EpCompModel and EpCompDetailModel read them. */
private fun RestServer.complaint(row: JsonObject): JsonObject {
    val publish = listOf("entrep/brand", "entrep/project")
        .firstNotNullOfOrNull { t -> table(t).find { it["uuid"].asString == row["publishUuid"].asString } }
    return row.deepCopy().apply {
        addProperty("publishTitle", publish?.get("title")?.asString ?: "")
        addProperty("complaineeNickname", publish?.get("publisherNickname")?.asString ?: "")
        addProperty("complaineeUserId", publish?.get("publisherUserId")?.asLong ?: 0)
    }
}

internal fun RestServer.entrepRoutes() {
    val prefix = "entrepreneurship/app"
    for ((kind, table) in listOf("" to "entrep/brand", "project/" to "entrep/project")) {
        route("$prefix/category/${kind}options") { options(if (kind.isEmpty()) categories else projectCategories) }
        route("$prefix/service-fee/${kind}options") { feeOptions() }
        route("$prefix/publish/${kind}publish") { call -> publish(table, call) }
        route("$prefix/publish/${kind}detail") { call -> own(table, call) }
        route("$prefix/publish/${kind}history/page") { call -> history(table, call) }
        route("$prefix/publish/${kind}unpublish") { call -> own(table, call).addProperty("publishStatus", 8); true }
        route("$prefix/publish/${kind}cancel-pending-payment") { call ->
            own(table, call).also { if (status(it) != 1) fail("订单状态已变化") }.addProperty("publishStatus", 5); true
        }
        route("$prefix/publish/${kind}delete") { call -> val row = own(table, call); table(table).remove { it === row } }
        route("$prefix/feed/${kind}page/v2", login = false) { call -> feed(table, call) }
        route("$prefix/feed/${kind}detail", login = false) { call -> detail(table, call) }
        route("$prefix/feed/${kind}consult") { call ->
            val row = detail(table, call)
            if (!row["contactUnlocked"].asBoolean) fail("请先支付咨询费用")
            table("entrep/consult").insert(JsonObject().apply { add("uuid", row["uuid"]); addProperty("userId", call.userId) })
            true
        }
        route("$prefix/feed/${kind}recommend") { call -> recommend(detail(table, call), if (kind.isEmpty()) 5 else 4, call) }
    }
    route("$prefix/complaint/my/page") { call ->
        val status = call.str("complaintStatus")
        newestFirstPage(call, table("complaint").filter { it.has("publishUuid") && it["userId"].asLong == call.userId }.map { complaint(it) }
            .filter { (status.isEmpty() || it["complaintStatus"].asString == status) && it["publishTitle"].asString.contains(call.str("keyword")) })
    }
    route("$prefix/complaint/detail") { call -> complaint(myComplaint(call)) }
    route("$prefix/complaint/cancel") { call ->
        val row = myComplaint(call)
        if (row["complaintStatus"].asInt != 1) fail("投诉已处理，无法取消")
        row.addProperty("complaintStatus", 3)
        true
    }
    route("tjk/app/publish/prepare") { call ->
        if (call.int("businessType") == 1) return@route bountyTaskSettings()
        val table = if (call.int("businessType") == 5) "entrep/project" else "entrep/brand"
        val used = table(table).filter { it["publisherUserId"].asLong == call.userId && it.has("freePublish") && it["freePublish"].asString == "true" }.size
        // free publishes are the brand (3) and project (5) forms' offer; other forms get none
        val free = if (call.int("businessType") in listOf(3, 5)) maxOf(FREE_PUBLISH_PER_USER - used, 0) else 0
        JsonObject().apply { addProperty("freePublishNum", free); addProperty("validityDays", 30) }
    }
}
