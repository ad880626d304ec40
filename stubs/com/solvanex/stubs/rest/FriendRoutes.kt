// Stands in for the back end's friend-group, friend-setting and friend-privacy endpoints
// (im/friend/group/*, im/friend/remark|privacy/update, im/friend/view|video/block,
// im/friend/blocked/list, im/blacklist/page, im/user/online/status/batch) and the search for users
// and groups to add (im/user/relations/search/page).
// Stored rows: "im/friend/group" {groupId, userId, groupName, sort}, a user's own friend groups;
// "im/friend/setting" {userId, friendId, groupName, remark, view, video, hide}, what userId set for
// one friend: the group they file them under, a remark, view 1 (the friend may not see userId's
// profile), video 1 (the friend may not call userId), hide 1 (userId shows offline to them).
// Friends are ChatRoutes' "im/friend" pairs; the blacklist is its "im/blacklist" rows.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table

private val SIDE_KEYS = listOf("groupName", "remark", "view", "video", "hide")

/** What userId set for friendId (a new, empty row the first time). */
internal fun friendSide(userId: Long, friendId: Long): JsonObject =
    table("im/friend/setting").find { it["userId"].asLong == userId && it["friendId"].asLong == friendId }
        ?: table("im/friend/setting").insert(JsonObject().apply {
            addProperty("userId", userId)
            addProperty("friendId", friendId)
            addProperty("groupName", "")
            addProperty("remark", "")
            listOf("view", "video", "hide").forEach { addProperty(it, 0) }
        })

/** Keeps the settings among values (a request's or a call's) as what userId set for friendId. */
internal fun keepFriendSide(userId: Long, friendId: Long, values: JsonObject) {
    val side = friendSide(userId, friendId)
    SIDE_KEYS.forEach { key -> values[key]?.takeIf { !it.isJsonNull }?.let { side.add(key, it) } }
}

private fun isFriend(a: Long, b: Long) = table("im/friend").find {
    it["userId"].asLong == a && it["targetId"].asLong == b || it["userId"].asLong == b && it["targetId"].asLong == a
} != null

/** Whether userId shows online to viewer: connected to the IM stand-in and not hidden from them. */
internal fun onlineTo(userId: Long, viewer: Long) =
    ImServer.isOnline(userId) && !(isFriend(userId, viewer) && friendSide(userId, viewer)["hide"].asInt == 1)

/** A friend-list row for friendId as the list screens read it (FriendModel.Friend). */
private fun friendRow(friendId: Long, viewer: Long) = JsonObject().apply {
    val profile = Accounts.user(friendId)?.profile
    addProperty("friendId", friendId)
    addProperty("friendNickName", profile?.get("nick")?.asString.orEmpty())
    addProperty("friendAvatar", profile?.get("avatar")?.asString.orEmpty())
    addProperty("online", onlineTo(friendId, viewer))
}

private fun ids(value: JsonElement?) = (value as? JsonArray)?.map { it.asLong }.orEmpty()

internal fun RestServer.friendRoutes() {
    val groups = table("im/friend/group")
    fun mine(userId: Long) = groups.filter { it["userId"].asLong == userId }.sortedBy { it["sort"].asInt }
    fun group(userId: Long, groupId: Long) = groups.find { it["userId"].asLong == userId && it["groupId"].asLong == groupId }
    fun friendsIn(userId: Long, groupName: String) =
        table("im/friend/setting").filter { it["userId"].asLong == userId && it["groupName"].asString == groupName && groupName.isNotEmpty() }

    route("im/friend/group/list") { call ->
        page(call, mine(call.userId!!).map { it.deepCopy().apply { add("orderBy", it["sort"]) } })
    }
    route("im/friend/group/create") { call ->
        val name = call.str("groupName").trim()
        if (name.isEmpty()) return@route answer(false, "请输入分组名称")
        if (mine(call.userId!!).any { it["groupName"].asString == name }) return@route answer(false, "分组名称已存在")
        groups.insert(JsonObject().apply {
            addProperty("userId", call.userId)
            addProperty("groupName", name)
            addProperty("sort", call.int("orderBy"))
        }).let { it.addProperty("groupId", it["id"].asLong) }
        answer(true)
    }
    // a rename carries the group's friends along
    route("im/friend/group/update") { call ->
        val row = group(call.userId!!, call.long("groupId")) ?: return@route answer(false, "分组不存在")
        val name = call.str("groupName").trim()
        if (name.isEmpty()) return@route answer(false, "请输入分组名称")
        if (mine(call.userId).any { it["groupName"].asString == name && it !== row }) return@route answer(false, "分组名称已存在")
        friendsIn(call.userId, row["groupName"].asString).forEach { it.addProperty("groupName", name) }
        row.addProperty("groupName", name)
        if (call.has("orderBy")) row.addProperty("sort", call.int("orderBy"))
        answer(true)
    }
    // the group's friends go back to no group
    route("im/friend/group/delete") { call ->
        val row = group(call.userId!!, call.long("groupId")) ?: return@route answer(false, "分组不存在")
        friendsIn(call.userId, row["groupName"].asString).forEach { it.addProperty("groupName", "") }
        groups.remove { it === row }
        answer(true)
    }
    route("im/friend/group/sort/update") { call ->
        (call.params["groupList"] as? JsonArray)?.map { it.asJsonObject }?.forEach { g ->
            group(call.userId!!, g["groupId"].asLong)?.addProperty("sort", g["sort"].asInt)
        }
        answer(true)
    }
    // files the listed friends under groupName (empty: under none)
    route("im/friend/group/move") { call ->
        val name = call.str("groupName")
        if (name.isNotEmpty() && mine(call.userId!!).none { it["groupName"].asString == name }) return@route answer(false, "分组不存在")
        val friends = ids(call.params["userIdList"]).filter { isFriend(call.userId!!, it) }
        if (friends.isEmpty()) return@route answer(false, "请选择好友")
        friends.forEach { friendSide(call.userId!!, it).addProperty("groupName", name) }
        answer(true)
    }
    // the group holds exactly the kept friends afterwards
    route("im/friend/group/friends/manage") { call ->
        val row = group(call.userId!!, call.long("groupId")) ?: RestServer.fail("分组不存在")
        val keep = ids(call.params["keepFriendUserIdList"]).filter { isFriend(call.userId, it) }
        friendsIn(call.userId, row["groupName"].asString).forEach { if (it["friendId"].asLong !in keep) it.addProperty("groupName", "") }
        keep.forEach { friendSide(call.userId, it).add("groupName", row["groupName"]) }
        true
    }
    route("im/friend/remark/update") { call ->
        if (!isFriend(call.userId!!, call.long("friendUserId"))) return@route answer(false, "对方不是你的好友")
        friendSide(call.userId, call.long("friendUserId")).addProperty("remark", call.str("remark").trim())
        answer(true)
    }
    route("im/friend/privacy/update") { call ->
        if (!isFriend(call.userId!!, call.long("friendUserId"))) return@route answer(false, "对方不是你的好友")
        keepFriendSide(call.userId, call.long("friendUserId"), JsonObject().apply {
            listOf("view", "video", "hide").forEach { if (call.has(it)) addProperty(it, call.int(it)) }
        })
        answer(true)
    }
    for ((path, key) in listOf("im/friend/view/block" to "view", "im/friend/video/block" to "video")) route(path) { call ->
        ids(call.params["friendUserIdList"]).forEach { friendSide(call.userId!!, it).addProperty(key, if (call.str("block") == "true") 1 else 0) }
        answer(true)
    }
    // blockType 1: the friends kept from my profile (view), 2: those kept from calling me (video)
    route("im/friend/blocked/list") { call ->
        val key = if (call.int("blockType") == 1) "view" else "video"
        page(call, table("im/friend/setting").filter { it["userId"].asLong == call.userId && it[key].asInt == 1 && isFriend(call.userId, it["friendId"].asLong) }
            .map { friendRow(it["friendId"].asLong, call.userId!!) })
    }
    route("im/blacklist/page") { call ->
        page(call, table("im/blacklist").filter { it["userId"].asLong == call.userId }.map {
            friendRow(it["targetId"].asLong, call.userId!!).apply { addProperty("blockUserId", it["targetId"].asLong) }
        })
    }
    route("im/user/online/status/batch") { call ->
        JsonArray().apply {
            ids(call.params["userIds"]).forEach { id ->
                add(JsonObject().apply {
                    val online = onlineTo(id, call.userId!!)
                    addProperty("userId", id)
                    addProperty("online", online)
                    addProperty("statusText", if (online) "在线" else "离线")
                    addProperty("creditWeight", Accounts.user(id)?.profile?.get("creditWeight")?.asInt ?: 0)
                })
            }
        }
    }
    // users by nickname, phone or account number (type 0), and groups by name or id (type 1)
    route("im/user/relations/search/page") { call ->
        val me = call.userId!!
        val keyword = call.str("keyword").trim()
        val users = Accounts.allUsers().filter {
            it.id != me && keyword.isNotEmpty() && (it.mobile == keyword || it.id.toString() == keyword || it.profile["nick"]?.asString.orEmpty().contains(keyword))
        }.map { user ->
            JsonObject().apply {
                addProperty("type", 0)
                addProperty("userId", user.id)
                addProperty("id", user.id)
                addProperty("accountNumber", user.id)
                addProperty("nickname", user.profile["nick"]?.asString.orEmpty())
                addProperty("avatar", user.profile["avatar"]?.asString.orEmpty())
                addProperty("isFriend", isFriend(me, user.id))
            }
        }
        val members = table("im/group/member").rows
        val groups = table("im/group").filter { keyword.isNotEmpty() && (it["groupId"].asString == keyword || it["name"].asString.contains(keyword)) }.map { g ->
            JsonObject().apply {
                addProperty("type", 1)
                add("groupId", g["groupId"])
                add("id", g["groupId"])
                add("nickname", g["name"])
                addProperty("avatar", g["avatar"]?.asString.orEmpty())
                addProperty("memberCount", members.count { it["groupId"].asLong == g["groupId"].asLong })
                addProperty("isJoined", members.any { it["groupId"].asLong == g["groupId"].asLong && it["userId"].asLong == me })
            }
        }
        page(call, users + groups)
    }
}
