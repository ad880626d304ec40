// Stands in for the back end's part-time endpoints: publish (new, unpaid: status 0), the
// applicant's and the publisher's detail (the latter with the applications), the publisher's own
// jobs, the job-seeker profile, and applying; for full-time jobs (rows of "fulltime") publish, the
// applicant's detail and applying.
// Stored rows: "parttime", the fields PartTimePublishFragment posts + uuid, userId, nick, avatar,
// status, createTime; "parttime/apply" and "fulltime/apply", {applyId, jobUuid, userId, nick, avatar, status 1};
// "parttime/profile", the job-seeker profile each user saves (applying needs one).
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.partTimeRoutes() {
    fun applies(kind: String = "parttime") = table("$kind/apply")
    fun profiles() = table("parttime/profile")
    fun job(kind: String, uuid: String) = table(kind).find { it["uuid"].asString == uuid } ?: fail("职位不存在")
    for (kind in listOf("parttime", "fulltime")) route("tjk/$kind/publish") { call ->
        val row = JsonObject()
        call.params.entrySet().forEach { (k, v) -> if (k != "userId") row.add(k, v) }
        call.stampNew(row)
        row.addProperty("status", 0)
        table(kind).insert(row)["uuid"].asString
    }
    // The publisher's own part-time jobs with their sign-up count; searchStatus 10 is under way
    // (unpaid to paused, 0-3), 20 ended (4 and above), anything else all of them.
    route("tjk/parttime/my/publish-job") { call ->
        val rows = table("parttime").filter { row ->
            val status = settledJob(row)["status"].asInt
            row["userId"].asLong == call.userId && row["jobTitle"]?.asString.orEmpty().contains(call.str("title")) &&
                when (call.int("searchStatus")) { 10 -> status in 0..3; 20 -> status >= 4; else -> true }
        }.map { row -> row.deepCopy().apply { addProperty("applyCount", applies().filter { it["jobUuid"].asString == row["uuid"].asString }.size) } }
        JsonObject().apply {
            addProperty("total", rows.size)
            add("list", JsonArray().apply { rows.reversed().forEach { add(it) } })
        }
    }
    for (kind in listOf("parttime", "fulltime")) route("tjk/$kind/detail/publisher") { call ->
        val row = job(kind, call.str("uuid"))
        if (row["userId"].asLong != call.userId) fail("无权查看")
        settledJob(row).deepCopy().apply {
            add("applyList", JsonArray().apply { applies(kind).filter { it["jobUuid"].asString == call.str("uuid") }.forEach { add(it) } })
            addProperty("applyCount", applies(kind).filter { it["jobUuid"].asString == call.str("uuid") }.size)
        }
    }
    route("tjk/parttime/profile/save") { call ->
        profiles().remove { it["userId"].asLong == call.userId }
        profiles().insert(JsonObject().apply {
            call.params.entrySet().forEach { (k, v) -> if (k != "userId") add(k, v) }
            addProperty("userId", call.userId)
        })
        true
    }
    // The profile of the user asked for (the applicant a publisher looks at), else the caller's own.
    route("tjk/parttime/profile/get") { call ->
        val who = call.long("userId").takeIf { it > 0 } ?: call.userId
        profiles().find { it["userId"].asLong == who } ?: JsonObject()
    }
    for (kind in listOf("parttime", "fulltime")) {
        route("tjk/$kind/detail/applicant") { call ->
            job(kind, call.str("uuid")).deepCopy().apply {
                val mine = applies(kind).find { it["jobUuid"].asString == call.str("uuid") && it["userId"].asLong == call.userId }
                addProperty("myApplyStatus", mine?.get("status")?.asInt ?: 0)
                addProperty("myApplyId", mine?.get("applyId")?.asLong ?: 0)
            }
        }
        route("tjk/$kind/apply/with-profile-check") { call ->
            val row = job(kind, call.str("uuid"))
            if (profiles().find { it["userId"].asLong == call.userId } == null) {
                return@route JsonObject().apply { addProperty("applyId", 0); addProperty("profileComplete", false) }
            }
            if (row["userId"].asLong == call.userId) fail("不能报名自己发布的职位")
            if (applies(kind).find { it["jobUuid"].asString == call.str("uuid") && it["userId"].asLong == call.userId } != null) fail("已报名")
            applies(kind).insert(JsonObject().apply {
                addProperty("jobUuid", call.str("uuid"))
                addProperty("userId", call.userId)
                addProperty("nick", call.user.profile["nick"]?.asString ?: "")
                addProperty("avatar", call.user.profile["avatar"]?.asString ?: "")
                addProperty("status", 1)
                addProperty("createTime", System.currentTimeMillis())
            }).also { it.addProperty("applyId", it["id"].asLong) }
                .let { JsonObject().apply { add("applyId", it["applyId"]); addProperty("profileComplete", true) } }
        }
    }
}
