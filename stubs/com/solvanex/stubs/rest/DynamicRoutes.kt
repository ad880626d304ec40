// Stands in for the back end's dynamics (淘金圈) endpoints the publish, list and detail screens call:
// publishing, the video feed, my dynamics, one dynamic, its comments and replies, commenting,
// deleting a comment or a dynamic, visibility, forwarding.
// Stored rows: "shares" (see MainRoutes), "shareTalks" the fields DynamicCommentModel reads
// (id, uuid of the dynamic, userId, sendId, parentId, content, atUsers, nickName, avatar, sendNick,
// createTime). Likes and follows are read from MainRoutes' "likes" and "follows". A comment is
// handed to the dynamic's author over the IM stand-in as an interaction notice (chatType 6, type 56).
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
    route("tjk/share/circleVideoList") { call -> page(call, table("shares").filter { it["mediaType"]?.asInt != 1 }.reversed()) }
    route("tjk/share/personalVideoList") { call ->
        page(call, table("shares").filter { it["mediaType"]?.asInt != 1 && it["userId"].asLong == call.long("userId") }.reversed())
    }
    route("tjk/share/query") { call -> page(call, table("shares").filter { it["userId"].asLong == call.userId }.reversed()) }

    route("tjk/share/get") { call ->
        val row = share(call)
        val me = call.userId
        val author = row["userId"].asLong
        val follows = table("follows")
        val following = follows.find { it["userId"].asLong == me && it["followUserId"].asLong == author } != null
        val followed = follows.find { it["userId"].asLong == author && it["followUserId"].asLong == me } != null
        row.deepCopy().apply {
            addProperty("isLike", table("likes").find { it["userId"].asLong == me && it["uuid"]?.asString == row["uuid"].asString } != null)
            addProperty("followStatus", if (!following) 0 else if (followed) 2 else 1)
            addProperty("commentTimes", table("shareTalks").filter { it["uuid"].asString == row["uuid"].asString }.size)
        }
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
    route("tjk/shareTalk/add") { call ->
        val dynamic = share(call)
        if (call.str("content").isBlank()) fail("评论内容不能为空")
        val talk = table("shareTalks").insert(JsonObject().apply {
            listOf("uuid", "sendId", "parentId", "content", "atUsers").forEach { if (call.has(it)) add(it, call.params[it]) }
            addProperty("userId", call.userId)
            addProperty("nickName", nick(call.userId!!))
            addProperty("avatar", call.user.profile["avatar"]?.asString ?: "")
            addProperty("sendNick", if (call.long("sendId") > 0) nick(call.long("sendId")) else "")
            addProperty("createTime", System.currentTimeMillis())
        })
        val author = dynamic["userId"].asLong
        if (author != call.userId) ImServer.post(MessageBase.newBuilder().setChatType(6).setMessageType(56)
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
    route("tjk/shareTalk/del") { call ->
        val talks = table("shareTalks")
        val talk = talks.find { it["id"].asLong == call.long("id") } ?: fail("评论不存在")
        val owner = table("shares").find { it["uuid"].asString == talk["uuid"].asString }?.get("userId")?.asLong
        if (talk["userId"].asLong != call.userId && owner != call.userId) fail("无权操作")
        talks.remove { it["id"].asLong == talk["id"].asLong || it["parentId"].asLong == talk["id"].asLong }
    }
    route("tjk/share/del") { call ->
        val row = mine(call, share(call, byId = true))
        table("shares").remove { it === row }
    }
    route("tjk/share/updateAuthority") { call ->
        mine(call, share(call, byId = true)).addProperty("authority", call.int("authority"))
        true
    }
    route("tjk/share/forward") { call ->
        val row = share(call)
        row.addProperty("forwardTimes", (row["forwardTimes"]?.asInt ?: 0) + 1)
        row["uuid"].asString
    }
}
