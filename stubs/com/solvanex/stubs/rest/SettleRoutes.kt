// Stands in for the settlement account (pay/joinpay/alt-mch/*) and the commission account sign-up
// (thirdparty/linggong/*), both run by services outside payment that are not rebuilt here: plain
// answers that keep what the app sends. A settlement account created waits for its contract
// (processState 4, with the signing address), signed it waits for the ID-card pictures (5), with
// them it is under review (8), where it stays: no review is made here. The commission account's
// signing page is the provider's, not rebuilt: a saved sign-up stays in signing (state 3) and its
// address is the app's return address.
// Stored rows: "pay/joinpay/alt-mch" {userId, altMchNo, processState, controlState, signUrl, and the
// form and pictures as sent}; "thirdparty/linggong/sign" {userId, paymentType, state, signUrl}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

private fun RestServer.altMch(userId: Long?) = table("pay/joinpay/alt-mch").find { it["userId"].asLong == userId }

private fun RestServer.sign(userId: Long?) = table("thirdparty/linggong/sign").find { it["userId"].asLong == userId }

/** Keeps the sent fields on the row (its own keys stay) and moves it to processState. */
private fun JsonObject.keep(call: RestServer.Call, processState: Int) = apply {
    call.params.entrySet().forEach { (k, v) -> if (k != "id" && k != "userId" && k != "processState") add(k, v) }
    addProperty("processState", processState)
}

internal fun RestServer.settleRoutes() {
    route("pay/joinpay/alt-mch/create") { call ->
        val row = altMch(call.userId) ?: table("pay/joinpay/alt-mch").insert(JsonObject().apply { addProperty("userId", call.userId) })
        row.keep(call, 4).apply {
            addProperty("altMchNo", "M" + this["id"].asLong); addProperty("controlState", 0)
            addProperty("signUrl", "${baseUrl}pay/joinpay/alt-mch/sign?altMchNo=M${this["id"].asLong}")
        }["id"].asLong
    }
    route("pay/joinpay/alt-mch/queryAltMchState") { call -> altMch(call.userId) ?: JsonObject().apply { addProperty("processState", 1) } }
    route("pay/joinpay/alt-mch/sign") { call -> (altMch(call.userId) ?: fail("未开户")).addProperty("processState", 5); true }
    listOf("upload-pic", "modify-pic").forEach { path ->
        route("pay/joinpay/alt-mch/$path") { call -> (altMch(call.userId) ?: fail("未开户")).keep(call, 8); true }
    }
    route("pay/joinpay/alt-mch/cancel") { call ->
        table("pay/joinpay/alt-mch").remove { it["userId"].asLong == call.userId && it["altMchNo"].asString == call.str("altMchNo") }
    }
    route("thirdparty/linggong/sign/query") { call -> sign(call.userId) ?: JsonObject().apply { addProperty("state", 0) } }
    route("thirdparty/linggong/sign/h5/save") { call ->
        val row = sign(call.userId) ?: table("thirdparty/linggong/sign").insert(JsonObject().apply { addProperty("userId", call.userId) })
        row.apply {
            addProperty("paymentType", call.int("paymentType")); addProperty("state", 3)
            addProperty("signUrl", call.str("redirectUrl"))
        }
    }
    route("thirdparty/linggong/userface") { call -> JsonObject().apply { addProperty("redirectUrl", (sign(call.userId) ?: fail("未签约"))["signUrl"].asString) } }
    route("thirdparty/linggong/sign/cancel-by-user") { call -> table("thirdparty/linggong/sign").remove { it["userId"].asLong == call.userId } }
}
