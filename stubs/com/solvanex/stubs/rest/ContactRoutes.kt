// Stands in for the back end's phone-contact request (tjk/contact/phone/apply, answered as PhoneModel;
// tjk/phone/contact, the enterprise detail's, answers the phone or null), the like/dislike vote on a
// listed service (by its id; voting the same way again takes the vote back) and the recommendation
// of a personal or enterprise service to a chat (tjk/skill/recommend, tjk/enterpriseSkill/recommend). A request names the listing by bizType and bizUuid; its owner is
// the listing's userId. The caller's request is kept once per listing (status 0, waiting) until its
// owner answers it through tjk/contact/phone/handle (see ChatRoutes): approved gives status 1 and
// the owner's phone, refused 2. Stored rows: "phoneApplies" {bizType, bizUuid, userId, ownerId},
// "recommendations" {uuid, kind, userId, recvId or groupId, createTime}, "serviceVotes" {id, userId, vote}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

/** The table holding each bizType's listings (1 task, 2 personal service, 3 resume, 6 part-time, 8 enterprise service, 9 full-time). */
private val bizTables = mapOf(1 to "tasks", 2 to "skills", 3 to "resumes", 6 to "parttime", 8 to "enterpriseSkills", 9 to "fulltime")

internal fun RestServer.contactRoutes() {
    route("tjk/contact/phone/apply") { call -> phoneApply(call, call.int("bizType"), call.str("bizUuid")) }
    // The enterprise service detail's request: the owner's phone once they approved it, else null.
    route("tjk/phone/contact") { call -> phoneApply(call, 8, call.str("uuid"))["contactPhone"].asString.ifEmpty { null } }

    route("tjk/appskill/new/vote") { call ->
        val votes = table("serviceVotes")
        val vote = if (call.int("action") == 1) "LIKE" else "DISLIKE"
        val mine = votes.find { it["id"].asLong == call.long("id") && it["userId"].asLong == call.userId }
        // Voting as before takes the vote back; the other way changes it.
        when {
            mine == null -> votes.insert(JsonObject().apply { addProperty("id", call.long("id")); addProperty("userId", call.userId); addProperty("vote", vote) })
            mine["vote"].asString == vote -> votes.remove { it === mine }
            else -> mine.addProperty("vote", vote)
        }
        val all = votes.filter { it["id"].asLong == call.long("id") }
        JsonObject().apply {
            addProperty("likeCount", all.count { it["vote"].asString == "LIKE" })
            addProperty("dislikeCount", all.count { it["vote"].asString == "DISLIKE" })
            addProperty("vote", all.find { it["userId"].asLong == call.userId }?.get("vote")?.asString ?: "NONE")
        }
    }
    listOf("tjk/skill/recommend" to "skills", "tjk/enterpriseSkill/recommend" to "enterpriseSkills").forEach { (path, kind) ->
        route(path) { call ->
            table(kind).find { it["uuid"].asString == call.str("uuid") } ?: fail("服务不存在")
            if (!call.has("recvId") && !call.has("groupId")) fail("请选择推荐对象")
            table("recommendations").insert(JsonObject().apply {
                addProperty("uuid", call.str("uuid")); addProperty("kind", kind); addProperty("userId", call.userId)
                listOf("recvId", "groupId").filter { call.has(it) }.forEach { addProperty(it, call.long(it)) }
                addProperty("createTime", System.currentTimeMillis())
            })
            true
        }
    }
}

/** The caller's request for the phone of the listing bizType and bizUuid name, as PhoneModel. */
private fun RestServer.phoneApply(call: RestServer.Call, bizType: Int, bizUuid: String): JsonObject {
    val listing = bizTables[bizType]?.let { name -> table(name).find { it["uuid"]?.asString == bizUuid } } ?: fail("信息不存在")
    val ownerId = listing["userId"].asLong
    if (ownerId == call.userId) fail("不能联系自己~")
    val applies = table("phoneApplies")
    val apply = applies.find { it["bizType"].asInt == bizType && it["bizUuid"].asString == bizUuid && it["userId"].asLong == call.userId }
        ?: applies.insert(JsonObject().apply {
            addProperty("bizType", bizType); addProperty("bizUuid", bizUuid)
            addProperty("userId", call.userId); addProperty("ownerId", ownerId)
        })
    val answer = table("tjk/contact/phone/handle").filter { it["requestId"].asLong == apply["id"].asLong && it["userId"].asLong == ownerId }.lastOrNull()
    val status = when (answer?.get("approved")?.asBoolean) { null -> 0; true -> 1; false -> 2 }
    return JsonObject().apply {
        addProperty("bizType", bizType); addProperty("bizUuid", bizUuid); add("requestId", apply["id"])
        addProperty("status", status)
        addProperty("contactPhone", if (status == 1) Accounts.user(ownerId)?.mobile ?: "" else "")
        add("title", listing["skillTitle"] ?: listing["title"])
    }
}
