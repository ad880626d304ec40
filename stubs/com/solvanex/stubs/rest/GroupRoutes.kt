// Stands in for the back end's group endpoints (im/group/*): groups and their members are rows the
// app's calls write, the IM stand-in learns each group's members, and group changes reach the
// members as the IM notices the app reads (71 created, 72 mute all, 73 removed, 75 dissolved,
// 77 pinned, 704 name, 705 avatar).
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table
import com.vellalio.im.common.protobuf.MessageBase

internal fun group(groupId: Long) = table("im/group").find { it["groupId"].asLong == groupId } ?: fail("群聊不存在")

internal fun members(groupId: Long) = table("im/group/member").filter { it["groupId"].asLong == groupId }

internal fun member(groupId: Long, userId: Long) = members(groupId).find { it["userId"].asLong == userId }

internal fun nickname(userId: Long) = Accounts.user(userId)?.profile?.get("nick")?.asString ?: ""

/** Members' roles: 1 owner, 2 admin, 0 member; only owner and admins manage the group. */
internal fun manager(groupId: Long, userId: Long) =
    (member(groupId, userId) ?: fail("不在群聊中"))["permissionType"].asInt.also { if (it == 0) fail("无权限") }

private fun addMember(groupId: Long, userId: Long, permissionType: Int) {
    if (member(groupId, userId) == null) table("im/group/member").insert(JsonObject().apply {
        addProperty("groupId", groupId)
        addProperty("userId", userId)
        addProperty("permissionType", permissionType)
        addProperty("nickname", nickname(userId))
    })
    ImServer.setGroupMembers(groupId, members(groupId).map { it["userId"].asLong })
}

private fun notice(groupId: Long, operator: Long, messageType: Int, exJson: JsonObject) {
    ImServer.post(
        MessageBase.newBuilder().setChatType(2).setMessageType(messageType).setSenderId(operator)
            .setSenderName(nickname(operator)).setReceiverId(groupId).setReceiverName(group(groupId)["name"].asString)
            .setNonce(System.nanoTime()).setExJson(exJson.toString()).build()
    )
}

private fun detail(row: JsonObject, userId: Long) = row.deepCopy().apply {
    addProperty("permissionType", member(row["groupId"].asLong, userId)?.get("permissionType")?.asInt ?: 0)
    addProperty("memberCount", members(row["groupId"].asLong).size)
    addProperty("isMuted", member(row["groupId"].asLong, userId)?.get("isMuted")?.asInt ?: 0)
    withLevel(this)
}

internal fun RestServer.groupRoutes() {
    route("im/group/create") { call ->
        val ids = call.params.getAsJsonArray("memberIds")?.map { it.asLong }.orEmpty()
        if (ids.isEmpty()) fail("请选择群成员")
        val groupId = 100000L + table("im/group").rows.size + 1
        table("im/group").insert(JsonObject().apply {
            addProperty("groupId", groupId)
            addProperty("name", (listOf(call.user.id) + ids).take(3).joinToString("、") { nickname(it) })
            addProperty("ownerId", call.user.id.toString())
            addProperty("accountNumber", groupId.toString()) // the number a group is searched by
            addProperty("createTime", System.currentTimeMillis())
            addProperty("forbiddenSpeech", false)
            addProperty("notice", "")
        })
        addMember(groupId, call.user.id, 1)
        ids.forEach { addMember(groupId, it, 0) }
        notice(groupId, call.user.id, 71, JsonObject())
        JsonObject().apply {
            addProperty("success", true)
            addProperty("message", "创建成功")
        }
    }
    route("im/group/list") { call ->
        val mine = table("im/group/member").filter { it["userId"].asLong == call.user.id }
            .filter { call.str("filterType") != "2" || it["permissionType"].asInt == 1 }
        val list = JsonArray().apply {
            mine.forEach { m -> add(detail(group(m["groupId"].asLong), call.user.id)) }
        }
        JsonObject().apply {
            addProperty("total", list.size())
            add("list", list)
        }
    }
    route("im/group/detail") { call ->
        detail(group(call.long("groupId")), call.user.id)
    }
    route("im/group/member/list") { call ->
        JsonArray().apply {
            members(call.long("groupId")).forEach {
                add(it.deepCopy().apply { addProperty("userNickName", it["remarkNickName"]?.asString ?: nickname(it["userId"].asLong)) })
            }
        }
    }
    route("im/group/member/invite") { call ->
        val groupId = call.long("groupId")
        group(groupId)
        call.params.getAsJsonArray("userIds").forEach { addMember(groupId, it.asLong, 0) }
        true
    }
    route("im/group/name/update") { call ->
        val groupId = call.long("groupId")
        val name = call.str("name").trim()
        manager(groupId, call.user.id)
        if (name.isEmpty()) fail("群名称不能为空")
        group(groupId).addProperty("name", name)
        notice(groupId, call.user.id, 704, JsonObject().apply { addProperty("name", name) })
        true
    }
    route("im/group/avatar/update") { call ->
        val groupId = call.long("groupId")
        val avatar = call.str("avatar")
        manager(groupId, call.user.id)
        if (avatar.isEmpty()) fail("请选择群头像")
        group(groupId).addProperty("avatar", avatar)
        notice(groupId, call.user.id, 705, JsonObject().apply { addProperty("avatar", avatar) })
        true
    }
    route("im/group/mute/set") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        val forbidden = call.str("forbiddenSpeech") == "true"
        group(groupId).addProperty("forbiddenSpeech", forbidden)
        notice(groupId, call.user.id, 72, JsonObject().apply { addProperty("forbiddenSpeech", forbidden) })
        true
    }
    listOf("im/group/member/mute/set" to 1, "im/group/member/mute/remove" to 0).forEach { (path, muted) ->
        route(path) { call ->
            val groupId = call.long("groupId")
            manager(groupId, call.user.id)
            call.params.getAsJsonArray("memberIds").forEach { member(groupId, it.asLong)?.addProperty("isMuted", muted) }
            true
        }
    }
    route("im/group/member/mute/list") { call ->
        JsonArray().apply { members(call.long("groupId")).filter { it["isMuted"]?.asInt == 1 }.forEach { add(it) } }
    }
    route("im/group/member/kick") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        val ids = call.params.getAsJsonArray("memberIds").map { it.asLong }
        val removed = JsonArray()
        ids.forEach { id -> removed.add(JsonObject().apply { addProperty("userId", id); addProperty("userName", nickname(id)) }) }
        notice(groupId, call.user.id, 73, JsonObject().apply { add("members", removed) })
        table("im/group/member").remove { it["groupId"].asLong == groupId && it["userId"].asLong in ids && it["permissionType"].asInt != 1 }
        ImServer.setGroupMembers(groupId, members(groupId).map { it["userId"].asLong })
        true
    }
    route("im/group/dissolve") { call ->
        val groupId = call.long("groupId")
        if (manager(groupId, call.user.id) != 1) fail("仅群主可解散群聊")
        notice(groupId, call.user.id, 75, JsonObject())
        table("im/group/member").remove { it["groupId"].asLong == groupId }
        table("im/group").remove { it["groupId"].asLong == groupId }
        ImServer.setGroupMembers(groupId, emptyList())
        true
    }
    route("im/group/quit") { call ->
        val groupId = call.long("groupId")
        if ((member(groupId, call.user.id) ?: fail("不在群聊中"))["permissionType"].asInt == 1) fail("群主请解散群聊")
        table("im/group/member").remove { it["groupId"].asLong == groupId && it["userId"].asLong == call.user.id }
        ImServer.setGroupMembers(groupId, members(groupId).map { it["userId"].asLong })
        true
    }
    route("im/group/notice/update") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        group(groupId).addProperty("notice", call.str("notice"))
        true
    }
    listOf("im/group/message/pin" to true, "im/group/message/unpin" to false).forEach { (path, pinned) ->
        route(path) { call ->
            val groupId = call.long("groupId")
            manager(groupId, call.user.id)
            val messageId = call.long("messageId")
            table("im/group/pinned").remove { it["groupId"].asLong == groupId && it["messageId"].asLong == messageId }
            if (pinned) table("im/group/pinned").insert(JsonObject().apply {
                addProperty("groupId", groupId)
                addProperty("messageId", messageId)
                addProperty("pinnedUserId", call.user.id)
            })
            notice(groupId, call.user.id, 77, JsonObject().apply {
                addProperty("messageId", messageId)
                addProperty("isPinned", pinned)
            })
            true
        }
    }
    route("im/group/message/pinned/list") { call ->
        JsonArray().apply { table("im/group/pinned").filter { it["groupId"].asLong == call.long("groupId") }.forEach { add(it) } }
    }
    route("im/user/info/group") { call ->
        val row = group(call.long("groupId"))
        JsonObject().apply {
            add("groupId", row["groupId"])
            add("nickname", row["name"])
            addProperty("avatar", row["avatar"]?.asString.orEmpty())
            addProperty("memberCount", members(row["groupId"].asLong).size)
        }
    }
    // join requests, rows of "im/group/request" {groupId, userId, message, status 0 waiting, 1 approved}
    route("im/group/request/apply") { call ->
        val groupId = call.long("groupId")
        group(groupId)
        val requests = table("im/group/request")
        when {
            member(groupId, call.user.id) != null -> answer(false, "你已在群聊中")
            requests.find { it["groupId"].asLong == groupId && it["userId"].asLong == call.user.id && it["status"].asInt == 0 } != null ->
                answer(false, "已申请，请等待审核")
            else -> {
                requests.insert(JsonObject().apply {
                    addProperty("groupId", groupId)
                    addProperty("userId", call.user.id)
                    addProperty("message", call.str("message"))
                    addProperty("status", 0)
                    addProperty("createdAt", System.currentTimeMillis().toString())
                })
                answer(true, "申请已提交")
            }
        }
    }
    // listType 1: my own requests; 2: requests to the groups I manage, which I may approve while waiting
    route("im/group/request/all-list") { call ->
        val me = call.user.id
        val rows = table("im/group/request").filter {
            it["userId"].asLong == me || member(it["groupId"].asLong, me)?.get("permissionType")?.asInt?.let { p -> p > 0 } == true
        }.reversed()
        page(call, rows.map { row ->
            val mine = row["userId"].asLong == me
            row.deepCopy().apply {
                addProperty("listType", if (mine) 1 else 2)
                addProperty("targetUserId", row["userId"].asLong)
                addProperty("targetUserName", nickname(row["userId"].asLong))
                addProperty("targetUserAvatar", Accounts.user(row["userId"].asLong)?.profile?.get("avatar")?.asString.orEmpty())
                add("groupName", table("im/group").find { it["groupId"].asLong == row["groupId"].asLong }?.get("name"))
                addProperty("showAction", !mine && row["status"].asInt == 0)
                addProperty("statusText", if (row["status"].asInt == 0) "等待验证" else "已通过")
            }
        })
    }
    route("im/group/request/approve") { call ->
        val request = table("im/group/request").find { it["id"].asLong == call.long("requestId") } ?: return@route answer(false, "申请不存在")
        val groupId = request["groupId"].asLong
        if ((member(groupId, call.user.id)?.get("permissionType")?.asInt ?: 0) == 0) return@route answer(false, "无权限")
        if (request["status"].asInt != 0) return@route answer(false, "申请已处理")
        request.addProperty("status", 1)
        addMember(groupId, request["userId"].asLong, 0)
        answer(true, "已同意")
    }
}
