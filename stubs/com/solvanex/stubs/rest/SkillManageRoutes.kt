// Stands in for the back end's consult of a personal service (tjk/skill/ask): the asker is kept
// against the service, once, before the app opens the chat with its provider.
// Stored rows: "skillAsks" {uuid, userId, createTime}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.skillManageRoutes() {
    route("tjk/skill/ask") { call ->
        val skill = table("skills").find { it["uuid"].asString == call.str("uuid") } ?: fail("服务不存在")
        if (skill["userId"].asLong == call.userId) fail("不能咨询自己~")
        val asks = table("skillAsks")
        if (asks.find { it["uuid"].asString == call.str("uuid") && it["userId"].asLong == call.userId } == null) {
            asks.insert(JsonObject().apply {
                add("uuid", skill["uuid"]); addProperty("userId", call.userId); addProperty("createTime", System.currentTimeMillis())
            })
        }
        true
    }
}
