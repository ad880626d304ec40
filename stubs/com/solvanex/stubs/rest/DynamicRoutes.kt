// Stands in for the back end's dynamics (淘金圈) endpoints the publish, list and detail screens call:
// publishing, the video feed, my and a user's dynamics, one dynamic, its comments and replies,
// commenting, liking, deleting a comment or a dynamic, visibility, forwarding, and the operator's
// weight and handling.
// Stored rows: "shares" (see MainRoutes), "shareTalks" the fields DynamicCommentModel reads
// (id, uuid of the dynamic, userId, sendId, parentId, content, atUsers, nickName, avatar, sendNick,
// createTime). Likes and follows are read from MainRoutes' "likes" and "follows". A comment is
// handed to the dynamic's author over the IM stand-in as an interaction notice (chatType 6, type 56)
// unless they turned interaction push off.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.vellalio.im.common.protobuf.MessageBase
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.dynamicRoutes() {
    fun share(call: RestServer.Call, byId: Boolean = false) = table("shares").find {
        if (byId) it["id"].asLong == call.long("id") else it["uuid"].asString == call.str("uuid")
    } ?: fail("动态不存在")
    fun mine(call: RestServer.Call, row: JsonObject) = row.also { if (it["userId"].asLong != call.userId) fail("无权操作") }
    fun nick(userId: Long) = Accounts.user(userId)?.profile?.get("nick")?.asString ?: ""

    route("tjk/share/add") { call ->
        val files = call.params.getAsJsonArray("fileList") ?: JsonArray()
        table("shares").insert(JsonObject().apply {
            call.params.entrySet().forEach { (k, v) -> add(k, v) }
            addProperty("uuid", "dy${System.nanoTime()}")
            addProperty("userId", call.userId)
            addProperty("nick", nick(call.userId!!))
            addProperty("userNick", nick(call.userId))
            addProperty("createTime", System.currentTimeMillis())
            // the feed card reads "files" {url, width, height}
            add("files", JsonArray().apply {
                files.map { it.asJsonObject }.forEach { f ->
                    add(JsonObject().apply { add("url", f["fileUrl"]); add("width", f["width"]); add("height", f["height"]) })
                }
            })
        })
        true
    }
    // videos: every dynamic whose mediaType is not 1 (images), newest first; personal: the given user's
    // others' dynamics that are hidden (authority 2) are left out of the public feed
    route("tjk/share/circleVideoList") { call ->
        page(call, table("shares").filter { it["mediaType"]?.asInt != 1 && (it["authority"]?.asInt != 2 || it["userId"].asLong == call.userId) }
            .reversed().map { seenBy(it, call.userId) })
    }
    route("tjk/share/personalVideoList") { call ->
        page(call, table("shares").filter { it["mediaType"]?.asInt != 1 && it["userId"].asLong == call.long("userId") }.reversed().map { seenBy(it, call.userId) })
    }
    route("tjk/share/query") { call -> page(call, table("shares").filter { it["userId"].asLong == call.userId }.reversed()) }

    route("tjk/share/get") { call -> seenBy(share(call), call.userId) }
    // the profile tab: a user's dynamics that the caller may see (1: friends only, 2: the author only)
    route("tjk/share/getShare") { call ->
        val of = call.long("userId")
        val me = call.userId!!
        val friends = of == me || table("im/friend").find { row -> listOf(row["userId"].asLong, row["targetId"].asLong).containsAll(listOf(of, me)) } != null
        page(call, table("shares").filter { it["userId"].asLong == of && (of == me || (it["authority"]?.asInt ?: 0).let { a -> a == 0 || a == 1 && friends }) }
            .reversed().map { seenBy(it, me) })
    }
    route("tjk/shareTalk/query") { call ->
        val talks = table("shareTalks").filter { it["uuid"].asString == call.str("uuid") }
        val top = talks.filter { it["parentId"].asLong == 0L }.let { rows ->
            // sort 1: most replied first, 2: newest first
            if (call.int("sort") == 2) rows.reversed() else rows.sortedByDescending { t -> talks.count { it["parentId"].asLong == t["id"].asLong } }
        }
        val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
        val page = top.drop((call.int("pageNo").coerceAtLeast(1) - 1) * pageSize).take(pageSize)
        JsonObject().apply {
            addProperty("total", top.size)
            add("list", JsonArray().apply {
                page.forEach { t ->
                    add(t.deepCopy().apply {
                        add("replies", JsonArray().apply { talks.filter { it["parentId"].asLong == t["id"].asLong }.forEach { add(it) } })
                    })
                }
            })
            addProperty("pageNum", call.int("pageNo"))
            addProperty("pageSize", pageSize)
            addProperty("size", page.size)
        }
    }
    // the video list's comment sends only uuid and content: a top-level comment
    val addTalk = { call: RestServer.Call ->
        val dynamic = share(call)
        if (call.str("content").isBlank()) fail("评论内容不能为空")
        val talk = table("shareTalks").insert(JsonObject().apply {
            listOf("uuid", "sendId", "parentId", "content", "atUsers").forEach { if (call.has(it)) add(it, call.params[it]) }
            if (!has("parentId")) addProperty("parentId", 0)
            addProperty("userId", call.userId)
            addProperty("nickName", nick(call.userId!!))
            addProperty("avatar", call.user.profile["avatar"]?.asString ?: "")
            addProperty("sendNick", if (call.long("sendId") > 0) nick(call.long("sendId")) else "")
            addProperty("createTime", System.currentTimeMillis())
        })
        val author = dynamic["userId"].asLong
        if (author != call.userId && takesInteractionPush(author)) ImServer.post(MessageBase.newBuilder().setChatType(6).setMessageType(56)
            .setSenderId(call.userId!!).setSenderName(nick(call.userId)).setReceiverId(author)
            .setContent("评论了你的动态").setExJson(JsonObject().apply {
                addProperty("interactionType", 1)
                addProperty("uuid", dynamic["uuid"].asString)
                addProperty("actorUserId", call.userId)
                addProperty("actorNick", nick(call.userId))
                addProperty("actorAvatar", talk["avatar"].asString)
                addProperty("content", talk["content"].asString)
                addProperty("commentId", talk["id"].asLong)
                addProperty("rootId", talk["parentId"]?.asLong ?: 0)
            }.toString()).build())
        true
    }
    route("tjk/shareTalk/add", handler = addTalk)
    route("tjk/share/comment", handler = addTalk)
    route("tjk/shareTalk/del") { call ->
        val talks = table("shareTalks")
        val talk = talks.find { it["id"].asLong == call.long("id") } ?: fail("评论不存在")
        val owner = table("shares").find { it["uuid"].asString == talk["uuid"].asString }?.get("userId")?.asLong
        if (talk["userId"].asLong != call.userId && owner != call.userId) fail("无权操作")
        talks.remove { it["id"].asLong == talk["id"].asLong || it["parentId"].asLong == talk["id"].asLong }
    }
    for (path in listOf("tjk/share/del", "tjk/share/delete")) route(path) { call ->
        val row = mine(call, share(call, byId = true))
        table("shares").remove { it === row }
    }
    for ((path, on) in listOf("tjk/share/like" to true, "tjk/share/cancelLike" to false)) route(path) { call ->
        likeShare(call.userId!!, share(call)["uuid"].asString, on)
        true
    }
    // the operator's weight and handling (tjk/share/operator/permission says who may)
    fun operated(call: RestServer.Call) = share(call, byId = !call.has("uuid")).also {
        if (call.user.profile["shareOperator"]?.asBoolean != true) fail("无权操作")
    }
    for ((path, key) in listOf("tjk/share/operator/weight" to "coefficient", "tjk/share/updateWeight" to "recommendCoefficient")) route(path) { call ->
        operated(call).addProperty("recommendCoefficient", call.str(key))
        true
    }
    // punish 2 hides the dynamic (only its author sees it); 1 and 3 delete it, 4 also bans the author
    // (the video list sends the popup's violation type as type and its punishment as reason)
    for ((path, key) in listOf("tjk/share/operator/handle" to "punishType", "tjk/share/handle" to "reason")) route(path) { call ->
        val row = operated(call)
        when (call.int(key)) {
            2 -> row.addProperty("authority", 2)
            else -> table("shares").remove { it === row }
        }
        if (call.int(key) == 4) Accounts.user(row["userId"].asLong)?.profile?.addProperty("banned", true)
        true
    }
    route("tjk/share/updateAuthority") { call ->
        mine(call, share(call, byId = true)).addProperty("authority", call.int("authority"))
        true
    }
    // hands the dynamic as a recommend card (type 21, card type 7) to a friend (recvId) or a group (groupId) over IM
    route("tjk/share/recommend") { call ->
        val row = share(call)
        val group = call.has("groupId")
        ImServer.post(MessageBase.newBuilder().setChatType(if (group) 2 else 1).setMessageType(21)
            .setSenderId(call.userId!!).setSenderName(nick(call.userId)).setReceiverId(call.long(if (group) "groupId" else "recvId"))
            .setNonce(System.nanoTime()).setContent("[动态]").setExJson(JsonObject().apply {
                addProperty("type", 7)
                add("uuid", row["uuid"])
                addProperty("attType", row["mediaType"]?.asInt ?: 0)
                add("attachment", row["fileList"] ?: JsonArray())
                addProperty("content", row["content"]?.asString ?: row["title"]?.asString.orEmpty())
                addProperty("senderMsg", "你推荐了一条动态")
                addProperty("receiverMsg", "${nick(call.userId)}向你推荐了一条动态")
                addProperty("nick", nick(row["userId"].asLong))
                add("publisherId", row["userId"])
            }.toString()).build())
        row.addProperty("forwardTimes", (row["forwardTimes"]?.asInt ?: 0) + 1)
        true
    }
    route("tjk/share/forward") { call ->
        val row = share(call)
        row.addProperty("forwardTimes", (row["forwardTimes"]?.asInt ?: 0) + 1)
        row["uuid"].asString
    }
}

/** A dynamic as the user me sees it: whether they liked it, follow its author, and its comment count. */
private fun seenBy(row: JsonObject, me: Long?): JsonObject {
    val author = row["userId"].asLong
    val follows = RestServer.table("follows")
    val following = follows.find { it["userId"].asLong == me && it["followUserId"].asLong == author } != null
    val followed = follows.find { it["userId"].asLong == author && it["followUserId"].asLong == me } != null
    return row.deepCopy().apply {
        addProperty("isLike", RestServer.table("likes").find { it["userId"].asLong == me && it["uuid"]?.asString == row["uuid"].asString } != null)
        addProperty("followStatus", if (!following) 0 else if (followed) 2 else 1)
        addProperty("commentTimes", RestServer.table("shareTalks").filter { it["uuid"].asString == row["uuid"].asString }.size)
    }
}
