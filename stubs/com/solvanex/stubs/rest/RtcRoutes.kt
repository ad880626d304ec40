// Stands in for the back end's call endpoints (im/rtc/call/invite, im/rtc/call/hangup, im/rtc/token):
// an invite opens a row in "im/rtc/call" (the app's RtcCallResponse fields + userId, the callee, which
// im/rtc/call/latest reads) with its channel, app id and token; hang-up ends it; token issues a new one.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID

private fun newToken() = UUID.randomUUID().toString().replace("-", "")

internal fun RestServer.rtcRoutes() {
    route("im/rtc/call/invite") { call ->
        val calleeId = call.long("calleeId")
        val callId = newToken()
        val row = table("im/rtc/call").insert(JsonObject().apply {
            addProperty("callId", callId)
            addProperty("callType", call.int("callType"))
            addProperty("channelName", "c2c_$callId")
            addProperty("appId", "local")
            addProperty("token", newToken())
            addProperty("uid", calleeId)
            addProperty("status", "calling")
            addProperty("peerUserId", call.user.id)
            addProperty("answerable", true)
            addProperty("userId", calleeId)
        })
        // the caller's view of the call: its own uid, the callee as its peer
        row.deepCopy().apply {
            addProperty("uid", call.user.id)
            addProperty("peerUserId", calleeId)
            addProperty("token", newToken())
        }
    }
    route("im/rtc/call/hangup") { call ->
        val row = table("im/rtc/call").find { it["callId"].asString == call.str("callId") } ?: fail("通话不存在")
        row.addProperty("status", "ended")
        row.addProperty("answerable", false)
        true
    }
    route("im/rtc/token") { call ->
        val row = table("im/rtc/call").find { it["callId"].asString == call.str("callId") } ?: fail("通话不存在")
        row.deepCopy().apply { addProperty("token", newToken()) }
    }
}
