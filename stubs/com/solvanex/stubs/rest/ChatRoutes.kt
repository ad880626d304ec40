// Stands in for the back end's one-to-one chat endpoints (im/user/*, im/friend/*, im/blacklist/*,
// im/private-message/*, member/user/info-by-user-id, tjk/contact/phone/handle): friends, blacklist
// and cleared chats are rows the app's calls write; names and avatars come from Accounts profiles.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table

private fun pair(row: JsonObject, a: Long, b: Long) = row["userId"].asLong == a && row["targetId"].asLong == b

private fun isFriend(a: Long, b: Long) = table("im/friend").find { pair(it, a, b) || pair(it, b, a) } != null

private fun isBlocked(a: Long, b: Long) = table("im/blacklist").find { pair(it, a, b) } != null

private fun profile(userId: Long, name: String) = Accounts.user(userId)?.profile?.get(name)?.asString ?: ""

internal fun RestServer.chatRoutes() {
    route("im/user/online/status") { call ->
        val userId = call.long("userId")
        JsonObject().apply {
            addProperty("userId", userId)
            addProperty("isFriend", isFriend(call.user.id, userId))
        }
    }
    route("im/user/info/user_group") { call ->
        val userId = call.long("userId")
        JsonObject().apply {
            addProperty("userId", userId)
            addProperty("nickname", profile(userId, "nick"))
            addProperty("avatar", profile(userId, "avatar"))
        }
    }
    route("member/user/info-by-user-id") { call ->
        val userId = call.long("userId")
        JsonObject().apply {
            addProperty("nick", profile(userId, "nick"))
            addProperty("avatar", profile(userId, "avatar"))
            addProperty("relation", if (isFriend(call.user.id, userId)) 1 else 0)
            // whether they show their dynamics and published items on their profile (member/user/update keeps it)
            listOf("showDynamic", "showRelease").forEach { key -> Accounts.user(userId)?.profile?.get(key)?.let { add(key, it) } }
            // a friend's group, remark (alias) and privacy as I set them, and whether they keep me from their profile
            if (isFriend(call.user.id, userId)) {
                friendSide(call.user.id, userId).let { side -> listOf("groupName", "view", "video", "hide").forEach { add(it, side[it]) }; add("alias", side["remark"]) }
                addProperty("profileViewBlocked", friendSide(userId, call.user.id)["view"].asInt == 1)
            }
            addProperty("isBlocked", isBlocked(call.user.id, userId))
            // 1 following, 2 mutual (MainRoutes' "follows")
            val follows = { a: Long, b: Long -> table("follows").find { it["userId"].asLong == a && it["followUserId"].asLong == b } != null }
            addProperty("followStatus", if (!follows(call.user.id, userId)) 0 else if (follows(userId, call.user.id)) 2 else 1)
        }
    }
    route("im/blacklist/add") { call ->
        val targetId = call.long("blockUserId")
        if (!isBlocked(call.user.id, targetId)) table("im/blacklist").insert(JsonObject().apply {
            addProperty("userId", call.user.id)
            addProperty("targetId", targetId)
        })
        JsonObject().apply { addProperty("success", true) }
    }
    route("im/blacklist/remove") { call ->
        val targets = call.params.getAsJsonArray("blockUserIdList").map { it.asLong }
        JsonObject().apply { addProperty("success", table("im/blacklist").remove { it["userId"].asLong == call.user.id && it["targetId"].asLong in targets }) }
    }
    route("im/friend/delete") { call ->
        val targetId = call.long("friendId")
        val me = call.user.id
        JsonObject().apply { addProperty("success", table("im/friend").remove { pair(it, me, targetId) || pair(it, targetId, me) }) }
    }
    route("im/friend/list") { call ->
        val me = call.user.id
        val list = JsonArray().apply {
            table("im/friend").filter { it["userId"].asLong == me || it["targetId"].asLong == me }.forEach { row ->
                val friendId = if (row["userId"].asLong == me) row["targetId"].asLong else row["userId"].asLong
                add(JsonObject().apply {
                    addProperty("friendId", friendId)
                    addProperty("friendNickName", profile(friendId, "nick"))
                    addProperty("friendAvatar", profile(friendId, "avatar"))
                    // what I set for them (FriendRoutes): group, remark as the alias, privacy; whether they show online to me
                    addProperty("relation", 1)
                    addProperty("online", onlineTo(friendId, me))
                    friendSide(me, friendId).let { side -> listOf("groupName", "remark", "view", "video").forEach { addProperty(it, side[it].asString) }; add("alias", side["remark"]) }
                })
            }
        }
        JsonObject().apply { addProperty("total", list.size()); add("list", list) }
    }
    route("im/private-message/clear") { call ->
        table("im/private-message/clear").insert(JsonObject().apply {
            addProperty("userId", call.user.id)
            addProperty("targetId", call.long("targetUserId"))
        })
        true
    }
    route("tjk/contact/phone/handle") { call ->
        table("tjk/contact/phone/handle").insert(JsonObject().apply {
            addProperty("userId", call.user.id)
            addProperty("requestId", call.long("requestId"))
            addProperty("approved", call.str("approved") == "true")
        })
        true
    }
}
