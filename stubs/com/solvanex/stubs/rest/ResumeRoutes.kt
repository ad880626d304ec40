// Stands in for the back end's resume endpoints: publish (the resume the app sends is stored as a
// row of "resumes", the table the resume pool reads, with uuid, userId, status 1 (under review),
// createTime, and jobIntention, the intention list joined as the pool shows and searches it); the
// detail (with isOwner, and the publisher's nick and avatar), the owner's list by status (-1 all),
// withdrawing a published one (status 2 -> 3, taken down: it leaves the pool) and deleting one
// that is no longer on show (3 and above); consulting its owner ("resume/asks", askTimes) and
// recommending it to a chat ("resume/recommends"); liking and unliking it ("resume/likes",
// likeCount); and the job-intention categories (rows of "resume/categories", JobMainCategoryModel's
// fields). Status: 1 under review, 2 published, 3 taken down, 4 rejected, 5 cancelled, 6 expired.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID

private val resumeStatusTexts = mapOf(1 to "待审核", 2 to "已发布", 3 to "已下架", 4 to "已驳回", 5 to "已取消", 6 to "已过期")

internal fun RestServer.resumeRoutes() {
    val resumes = table("resumes")
    fun RestServer.Call.resume() = resumes.find { it["uuid"].asString == str("uuid") } ?: fail("简历不存在")
    fun RestServer.Call.ownResume() = resume().also { if (it["userId"].asLong != userId) fail("无权操作") }
    route("tjk/resume/publish") { call ->
        val row = call.params.deepCopy().apply { remove("userId") }
        row.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""))
        row.addProperty("userId", call.userId)
        row.addProperty("status", 1)
        row.addProperty("createTime", System.currentTimeMillis())
        row.addProperty("jobIntention", row["jobIntentionList"]?.takeIf { it.isJsonArray }?.asJsonArray?.joinToString(",") { it.asString }.orEmpty())
        resumes.insert(row)["uuid"].asString
    }
    route("tjk/resume/detail") { call ->
        val row = call.resume()
        val publisher = com.solvanex.stubs.Accounts.user(row["userId"].asLong)?.profile
        row.deepCopy().apply {
            addProperty("isOwner", row["userId"].asLong == call.userId)
            addProperty("canConsult", row["userId"].asLong != call.userId)
            addProperty("publisherNick", publisher?.get("nick")?.asString ?: "")
            addProperty("publisherAvatar", publisher?.get("avatar")?.asString ?: "")
            addProperty("statusDesc", resumeStatusTexts[row["status"]?.asInt ?: 1] ?: "")
        }
    }
    route("tjk/resume/my") { call ->
        newestFirstPage(call, resumes.filter { it["userId"].asLong == call.userId && (call.int("status") == -1 || it["status"]?.asInt == call.int("status")) }
            .map { it.deepCopy().apply { addProperty("statusDesc", resumeStatusTexts[it["status"]?.asInt ?: 1] ?: "") } })
    }
    route("tjk/resume/withdraw") { call ->
        val row = call.ownResume()
        if (row["status"]?.asInt != 2) fail("当前状态不可撤回")
        row.addProperty("status", 3)
        true
    }
    route("tjk/resume/delete") { call ->
        val row = call.ownResume()
        if ((row["status"]?.asInt ?: 1) < 3) fail("当前状态不可删除")
        resumes.remove { it === row }
    }
    route("tjk/resume/consult") { call -> consult("resume/asks", call.resume(), call) }
    route("tjk/resume/recommend") { call -> recommend("resume/recommends", call.resume(), call) }
    for ((action, liked) in listOf("like" to true, "unlike" to false)) route("tjk/resume/$action") { call ->
        val row = call.resume()
        val likes = table("resume/likes")
        val mine = { it: JsonObject -> it["uuid"] == row["uuid"] && it["userId"].asLong == call.userId }
        if (liked == (likes.find(mine) != null)) fail(if (liked) "已点赞" else "未点赞")
        if (liked) likes.insert(JsonObject().apply { add("uuid", row["uuid"]); addProperty("userId", call.userId) }) else likes.remove(mine)
        row.addProperty("likeCount", likes.filter { it["uuid"] == row["uuid"] }.size)
        true
    }
    route("tjk/resume/category/list") { call ->
        JsonArray().apply { table("resume/categories").rows.filter { it["categoryName"]?.asString.orEmpty().contains(call.str("keyword")) }.forEach { add(it) } }
    }
}
