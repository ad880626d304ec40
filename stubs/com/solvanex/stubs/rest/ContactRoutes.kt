// Stands in for the back end's phone-contact request (tjk/contact/phone/apply, answered as PhoneModel)
// and the recommendation of a personal or enterprise service to a chat (tjk/skill/recommend,
// tjk/enterpriseSkill/recommend). A request names the listing by bizType and bizUuid; its owner is
// the listing's userId. The caller's request is kept once per listing (status 0, waiting) until its
// owner answers it through tjk/contact/phone/handle (see ChatRoutes): approved gives status 1 and
// the owner's phone, refused 2. Stored rows: "phoneApplies" {bizType, bizUuid, userId, ownerId},
// "recommendations" {uuid, kind, userId, recvId or groupId, createTime}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

/** The table holding each bizType's listings (1 task, 2 personal service, 3 resume, 6 part-time, 8 enterprise service, 9 full-time). */
private val bizTables = mapOf(1 to "tasks", 2 to "skills", 3 to "resumes", 6 to "parttime", 8 to "enterpriseSkills", 9 to "fulltime")

internal fun RestServer.contactRoutes() {
    route("tjk/contact/phone/apply") { call ->
        val bizType = call.int("bizType")
        val listing = bizTables[bizType]?.let { name -> table(name).find { it["uuid"]?.asString == call.str("bizUuid") } } ?: fail("信息不存在")
        val ownerId = listing["userId"].asLong
        if (ownerId == call.userId) fail("不能联系自己~")
        val applies = table("phoneApplies")
        val apply = applies.find { it["bizType"].asInt == bizType && it["bizUuid"].asString == call.str("bizUuid") && it["userId"].asLong == call.userId }
            ?: applies.insert(JsonObject().apply {
                addProperty("bizType", bizType); addProperty("bizUuid", call.str("bizUuid"))
                addProperty("userId", call.userId); addProperty("ownerId", ownerId)
            })
        val answer = table("tjk/contact/phone/handle").filter { it["requestId"].asLong == apply["id"].asLong && it["userId"].asLong == ownerId }.lastOrNull()
        val status = when (answer?.get("approved")?.asBoolean) { null -> 0; true -> 1; false -> 2 }
        JsonObject().apply {
            addProperty("bizType", bizType); addProperty("bizUuid", call.str("bizUuid")); add("requestId", apply["id"])
            addProperty("status", status)
            addProperty("contactPhone", if (status == 1) Accounts.user(ownerId)?.mobile ?: "" else "")
            add("title", listing["skillTitle"] ?: listing["title"])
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
