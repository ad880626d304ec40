// Stands in for the back end's part-time and full-time endpoints past publishing (rows of
// "parttime" and "fulltime", applications in "parttime/apply" and "fulltime/apply", as
// PartTimeRoutes stores them): the part-time pool (recruiting jobs, status 2), the publisher's
// pending-pay detail, pausing (2 -> 3), resuming (3 -> 2), withdrawing (2 or 3 -> 5), cancelling an
// unpaid job (0 -> 5) and deleting an ended one (4 and above); approving (1 -> 2) or rejecting
// (1 -> 3) an application; the applicant cancelling (1 -> 4) theirs; the applicant or the publisher
// deleting a handled one (hidden from their list: applicantDeleted, publisherDeleted); the publisher's and the
// applicant's lists; consulting the publisher ("<kind>/asks") and recommending a job to a chat
// ("<kind>/recommends").
// Job status: 0 unpaid (published, status 1, once its fee order, pay/create with businessId =
// uuid, is paid), 1 under review, 2 recruiting, 3 paused, 4 rejected, 5 cancelled, 6 expired,
// 7 payment timed out. Job actions take the job's "uuid" or its "id".
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

private val jobStatusTexts = mapOf(0 to "待付款", 1 to "待审核", 2 to "招聘中", 3 to "已暂停", 4 to "已驳回", 5 to "已取消", 6 to "已过期", 7 to "支付超时")
private val applyStatusTexts = mapOf(1 to "待通过", 2 to "已通过", 3 to "未通过", 4 to "已取消")

/** The job made current (published once its fee order is paid, else carrying that order), with its status text. */
internal fun RestServer.settledJob(row: JsonObject): JsonObject {
    if (row["status"]?.asInt == 0) {
        val order = table("pay/orders").filter { it["businessId"] == row["uuid"] }.lastOrNull()
        if (order != null && order["paid"].asBoolean) row.addProperty("status", 1) else if (order != null) row.add("orderId", order["outTradeNo"])
    }
    if (!row.has("status")) row.addProperty("status", 0)
    row.addProperty("statusText", jobStatusTexts[row["status"].asInt] ?: "已结束")
    return row
}

internal fun RestServer.jobManageRoutes() {
    for (kind in listOf("parttime", "fulltime")) {
        val jobs = table(kind)
        val applies = table("$kind/apply")
        fun RestServer.Call.job() = jobs.find { (has("uuid") && it["uuid"].asString == str("uuid")) || (!has("uuid") && it["id"].asLong == long("id")) }
            ?: fail("职位不存在")
        fun RestServer.Call.ownJob() = job().also { if (it["userId"].asLong != userId) fail("无权操作") }.let { settledJob(it) }
        fun RestServer.Call.apply() = applies.find { it["applyId"].asLong == long("id") } ?: fail("报名记录不存在")
        fun JsonObject.applyCount() = applies.filter { it["jobUuid"].asString == this["uuid"].asString }
        /** A job row as the lists show it: its counts, status text and the caller's application. */
        fun JsonObject.listed(apply: JsonObject? = null) = settledJob(this).deepCopy().apply {
            addProperty("applyCount", applyCount().size)
            addProperty("approvedCount", applyCount().count { it["status"].asInt == 2 }.toString())
            if (apply != null) {
                add("myApplyStatus", apply["status"]); add("myApplyId", apply["applyId"]); add("applyId", apply["applyId"])
                addProperty("myApplyStatusText", applyStatusTexts[apply["status"].asInt] ?: "")
                apply["createTime"]?.let { add("applyTime", it) }
            }
        }
        /** Moves the caller's job from one of the given statuses to another. */
        fun move(action: String, from: Set<Int>, to: Int) = route("tjk/$kind/$action") { call ->
            val row = call.ownJob()
            if (row["status"].asInt !in from) fail("当前状态不可操作")
            row.addProperty("status", to)
            true
        }
        move("pause", setOf(2), 3)
        move("resume", setOf(3), 2)
        move("withdraw", setOf(2, 3), 5)
        move("cancel-payment", setOf(0), 5)
        route("tjk/$kind/delete") { call ->
            val row = call.ownJob()
            if (row["status"].asInt < 4 || row["status"].asInt == 10000) fail("当前状态不可删除")
            jobs.remove { it === row }
        }
        route("tjk/$kind/detail/order") { call -> call.ownJob().listed() }
        /** The publisher handles a pending application to a recruiting or paused job. */
        fun decide(action: String, to: Int) = route("tjk/$kind/apply/$action") { call ->
            val apply = call.apply()
            val job = jobs.find { it["uuid"].asString == apply["jobUuid"].asString } ?: fail("职位不存在")
            if (job["userId"].asLong != call.userId) fail("无权操作")
            if (job["status"].asInt !in 2..3 || apply["status"].asInt != 1 || apply["applicantDeleted"]?.asBoolean == true) fail("报名状态已变化")
            apply.addProperty("status", to)
            apply.addProperty("handleTime", System.currentTimeMillis().toString())
            true
        }
        decide("approve", 2)
        decide("reject", 3)
        route("tjk/$kind/apply/cancel") { call ->
            val apply = call.apply()
            if (apply["userId"].asLong != call.userId) fail("无权操作")
            if (apply["status"].asInt != 1) fail("报名状态已变化")
            apply.addProperty("status", 4)
            apply.addProperty("statusText", "已取消")
            true
        }
        // The applicant or the publisher removes a handled application from their own list.
        route("tjk/$kind/apply/delete") { call ->
            val apply = call.apply()
            val publisher = jobs.find { it["uuid"].asString == apply["jobUuid"].asString }?.get("userId")?.asLong
            val side = when (call.userId) { apply["userId"].asLong -> "applicantDeleted"; publisher -> "publisherDeleted"; else -> fail("无权操作") }
            if (apply["status"].asInt == 1) fail("报名状态已变化")
            apply.addProperty(side, true)
            true
        }
        // The applicant's applications, by their status (-1 all) and the job title.
        route("tjk/$kind/my/apply") { call ->
            newestFirstPage(call, applies.filter { it["userId"].asLong == call.userId && it["applicantDeleted"]?.asBoolean != true &&
                (call.int("status") == -1 || it["status"].asInt == call.int("status")) }
                .mapNotNull { apply -> jobs.find { it["uuid"].asString == apply["jobUuid"].asString }?.takeIf { it.titled(call.str("title")) }?.listed(apply) })
        }
        // The applications to the caller's jobs: the job with the applicant and the application's status.
        route("tjk/$kind/my/publish-apply") { call ->
            newestFirstPage(call, applies.filter { it["publisherDeleted"]?.asBoolean != true && (call.int("status") == -1 || it["status"].asInt == call.int("status")) }.mapNotNull { apply ->
                val job = jobs.find { it["uuid"].asString == apply["jobUuid"].asString && it["userId"].asLong == call.userId && it.titled(call.str("title")) }
                job?.listed()?.apply {
                    listOf("status", "applyId", "userId", "nick", "avatar", "applicantDeleted").forEach { k -> apply[k]?.let { add(k, it) } }
                    addProperty("statusText", applyStatusTexts[apply["status"].asInt] ?: "")
                    add("parttimeUuid", job["uuid"]); add("partTimeId", job["uuid"]); apply["createTime"]?.let { add("applyTime", it) }
                }
            })
        }
        route("tjk/$kind/consult") { call -> consult("$kind/asks", call.job(), call) }
        route("tjk/$kind/recommend") { call -> recommend("$kind/recommends", call.job(), call) }
        // The publisher's own full-time jobs by status (-1 all) and title.
        if (kind == "fulltime") route("tjk/fulltime/my/publish-job") { call ->
            newestFirstPage(call, jobs.filter { it["userId"].asLong == call.userId && it.titled(call.str("title")) }.map { it.listed() }
                .filter { call.int("status") == -1 || it["status"].asInt == call.int("status") })
        }
        // The part-time pool: recruiting jobs, narrowed by keyword, pay and frequency kind and start date.
        if (kind == "parttime") route("tjk/parttime/pool") { call ->
            newestFirstPage(call, jobs.filter { row ->
                row["status"]?.asInt == 2 && row.titled(call.str("keyword")) &&
                    listOf("paymentWay", "workFrequencyType").all { !call.has(it) || row[it]?.asInt == call.int(it) } &&
                    (!call.has("startTimeBegin") || (row["startTime"]?.asLong ?: 0) in call.long("startTimeBegin")..call.long("startTimeEnd"))
            }.map { it.listed() })
        }
    }
}

/** The caller consults the owner of row: kept once in table asks, counted in the row's askTimes. */
internal fun RestServer.consult(asks: String, row: JsonObject, call: RestServer.Call): Boolean {
    if (row["userId"].asLong == call.userId) fail("不能咨询自己~")
    if (table(asks).find { it["uuid"] == row["uuid"] && it["userId"].asLong == call.userId } == null) {
        table(asks).insert(JsonObject().apply { add("uuid", row["uuid"]); addProperty("userId", call.userId); addProperty("createTime", System.currentTimeMillis()) })
        row.addProperty("askTimes", table(asks).filter { it["uuid"] == row["uuid"] }.size)
    }
    return true
}

/** The caller recommends row to a chat (recvId, or groupId for a group), kept in table recommends. */
internal fun RestServer.recommend(recommends: String, row: JsonObject, call: RestServer.Call): Boolean {
    table(recommends).insert(JsonObject().apply {
        add("uuid", row["uuid"]); addProperty("userId", call.userId)
        listOf("recvId", "groupId").forEach { k -> if (call.has(k)) add(k, call.params[k]) }
        addProperty("createTime", System.currentTimeMillis())
    })
    return true
}

private fun JsonObject.titled(keyword: String) = keyword.isEmpty() || this["jobTitle"]?.asString.orEmpty().contains(keyword)
