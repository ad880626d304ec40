// Stands in for the back end's follow and friend-request endpoints (tjk/follow/*, im/friend/request/*):
// follows are MainRoutes' "follows" rows {userId, followUserId}; a request is a row of
// "im/friend/request" in the fields FriendNoticeModel reads, and accepting it adds the pair to
// ChatRoutes' "im/friend" {userId, targetId}. Names and avatars come from Accounts profiles.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table

private fun name(userId: Long) = Accounts.user(userId)?.profile?.get("nick")?.asString ?: ""

private fun avatar(userId: Long) = Accounts.user(userId)?.profile?.get("avatar")?.asString ?: ""

private fun follows(a: Long, b: Long) = table("follows").find { it["userId"].asLong == a && it["followUserId"].asLong == b } != null

/** The answer DataModel reads: success, and the message the app shows. */
internal fun answer(success: Boolean, message: String = "") = JsonObject().apply {
    addProperty("success", success)
    addProperty("message", message)
}

internal fun RestServer.socialRoutes() {
    // the video list's follow names the author as userId
    for ((path, key) in listOf("tjk/follow/follow" to "targetUserId", "tjk/user/follow" to "userId")) route(path) { call ->
        val target = call.long(key)
        if (target == call.userId) fail("不能关注自己")
        if (!follows(call.userId!!, target)) table("follows").insert(JsonObject().apply {
            addProperty("userId", call.userId)
            addProperty("followUserId", target)
            addProperty("followTime", System.currentTimeMillis().toString())
        })
        true
    }
    for ((path, key) in listOf("tjk/follow/unfollow" to "targetUserId", "tjk/user/cancelFollow" to "userId")) route(path) { call ->
        table("follows").remove { it["userId"].asLong == call.userId && it["followUserId"].asLong == call.long(key) }
        true
    }
    // whom userId (the caller when 0) follows, or who follows them; followStatus 1 following, 2 mutual, seen from the caller
    for ((path, following) in listOf("tjk/follow/following" to true, "tjk/follow/fans" to false)) route(path) { call ->
        val of = call.long("userId").takeIf { it > 0 } ?: call.userId!!
        val rows = table("follows").filter { (if (following) it["userId"] else it["followUserId"]).asLong == of }.reversed()
        page(call, rows.map { row ->
            val other = (if (following) row["followUserId"] else row["userId"]).asLong
            JsonObject().apply {
                addProperty("userId", other)
                addProperty("nick", name(other))
                addProperty("avatar", avatar(other))
                addProperty("followTime", row["followTime"]?.asString ?: "")
                addProperty("followStatus", if (!follows(call.userId!!, other)) 0 else if (follows(other, call.userId)) 2 else 1)
            }
        }.filter { call.str("keyword").isEmpty() || it["nick"].asString.contains(call.str("keyword")) })
    }
    route("im/friend/request/add") { call ->
        val to = call.long("friendUserId")
        table("im/friend/request").insert(JsonObject().apply {
            listOf("message", "remark", "groupName", "source", "view", "video", "hide").forEach { if (call.has(it)) add(it, call.params[it]) }
            addProperty("userId", call.userId)
            addProperty("userName", name(call.userId!!))
            addProperty("userAvatar", avatar(call.userId))
            addProperty("friendUserId", to)
            addProperty("friendUserName", name(to))
            addProperty("friendUserAvatar", avatar(to))
            addProperty("status", 0)
            addProperty("createdAt", System.currentTimeMillis().toString())
        })
        answer(true, "好友申请已发送")
    }
    // the requests the caller sent or received, newest first
    route("im/friend/request/list") { call ->
        page(call, table("im/friend/request").filter { it["userId"].asLong == call.userId || it["friendUserId"].asLong == call.userId }.reversed())
    }
    for ((path, status) in listOf("im/friend/request/accept" to 1, "im/friend/request/reject" to 2)) route(path) { call ->
        val request = table("im/friend/request").find { it["id"].asLong == call.long("requestId") && it["friendUserId"].asLong == call.userId }
            ?: return@route answer(false, "申请不存在")
        if (request["status"].asInt != 0) return@route answer(false, "申请已处理")
        request.addProperty("status", status)
        if (status == 1) {
            table("im/friend").insert(JsonObject().apply {
                addProperty("userId", request["userId"].asLong)
                addProperty("targetId", call.userId)
            })
            // each side's group, remark and privacy: the requester's as they sent them, mine as I accept
            keepFriendSide(request["userId"].asLong, call.userId!!, request)
            keepFriendSide(call.userId, request["userId"].asLong, call.params)
        }
        answer(true, if (status == 1) "已添加为好友" else "已拒绝")
    }
}
