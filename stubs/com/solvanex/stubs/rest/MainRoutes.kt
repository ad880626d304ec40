// Stands in for the back-end endpoints the app calls at start and on the home tab: version check,
// campaign popup and URL, feed operator permission, the pending call, the home feed and likes.
// Stored rows these read (other parts insert them):
//   "system/version"          {platform, buildNumber, versionName, filePath, fileSize, forceUpdate, updateContent}
//   "tjk/app/activity/ring"   {appShowImage, url}
//   "im/rtc/call"             the app's RtcCallResponse fields + userId (the callee)
//   "shares"                  the app's HomeDynamicModel fields (id, uuid, ...) + userId, lng, lat
//   "follows"                 {userId, followUserId}
//   "likes"                   {userId, type, uuid (type 3, a dynamic) or targetId (type 5, a comment)}
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import kotlin.math.abs

private const val LIKE_SHARE = 3

internal fun RestServer.mainRoutes() {
    route("system/version/check", login = false) { call ->
        table("system/version").filter { it["platform"]?.asInt == call.int("platform") }
            .maxByOrNull { it["buildNumber"].asInt } ?: fail("暂无版本信息")
    }
    route("tjk/app/activity/ring/app-show-image") { table("tjk/app/activity/ring").rows.lastOrNull() ?: JsonObject() }
    route("tjk/app/activity/ring/current-url") { table("tjk/app/activity/ring").rows.lastOrNull()?.get("url") }
    route("tjk/share/operator/permission") { call -> call.user.profile["shareOperator"]?.asBoolean ?: false }
    route("im/rtc/call/latest") { call ->
        table("im/rtc/call").rows.lastOrNull { it["userId"]?.asLong == call.userId } ?: JsonObject()
    }
    route("tjk/push/home/list.json") { call ->
        val me = call.userId
        val liked = table("likes").filter { it["userId"].asLong == me && it["type"].asInt == LIKE_SHARE }
            .map { it["uuid"].asString }.toSet()
        val rows = when (call.int("tabType")) {
            1 -> table("shares").filter {
                !call.has("lng") || !it.has("lng") ||
                    abs(it["lng"].asDouble - call.str("lng").toDouble()) < 0.5 &&
                    abs(it["lat"].asDouble - call.str("lat").toDouble()) < 0.5
            }
            2 -> {
                val followed = table("follows").filter { it["userId"].asLong == me }.map { it["followUserId"].asLong }
                table("shares").filter { it["userId"]?.asLong in followed }
            }
            3 -> table("shares").filter { it["uuid"].asString in liked }
            else -> table("shares").rows
        }
        JsonArray().apply {
            rows.reversed().drop(call.int("beginCount")).take(call.int("count").takeIf { it > 0 } ?: 10).forEach {
                add(it.deepCopy().apply { addProperty("isLike", it["uuid"].asString in liked) })
            }
        }
    }
    // A like names a dynamic (type 3) by its uuid, a comment (type 5) by its id: targetId on add, id on del.
    route("tjk/like/add") { call ->
        val type = call.int("type")
        if (type == LIKE_SHARE) likeShare(call.userId!!, call.str("uuid"), true)
        else if (table("likes").find { it["userId"].asLong == call.userId && it["type"].asInt == type && it["targetId"]?.asString == call.str("targetId") } == null) {
            table("likes").insert(JsonObject().apply {
                addProperty("userId", call.userId)
                addProperty("targetId", call.str("targetId"))
                addProperty("type", type)
            })
        }
        true
    }
    route("tjk/like/del") { call ->
        val type = call.int("type")
        if (type == LIKE_SHARE) likeShare(call.userId!!, table("shares").find { it["id"].asLong == call.long("id") }?.get("uuid")?.asString ?: call.str("uuid"), false)
        else table("likes").remove { it["userId"].asLong == call.userId && it["type"].asInt == type && it["targetId"]?.asString == call.str("id") }
        true
    }
}

/** Likes (on) or unlikes the dynamic uuid as userId, counting it on the dynamic once. */
internal fun likeShare(userId: Long, uuid: String, on: Boolean) {
    val likes = RestServer.table("likes")
    val mine = { it: JsonObject -> it["userId"].asLong == userId && it["type"].asInt == LIKE_SHARE && it["uuid"]?.asString == uuid }
    val share = RestServer.table("shares").find { it["uuid"].asString == uuid }
    if (on && likes.find(mine) == null) {
        likes.insert(JsonObject().apply {
            addProperty("userId", userId)
            addProperty("uuid", uuid)
            addProperty("type", LIKE_SHARE)
        })
        countLike(share, 1)
    } else if (!on && likes.remove(mine)) countLike(share, -1)
}

private fun countLike(share: JsonObject?, by: Int) {
    share ?: return
    share.addProperty("likeTimes", (share["likeTimes"]?.asInt ?: 0) + by)
}
