// Stands in for the back end's settings endpoints: going hidden (member/user/update-hide; a member's
// privilege, so a user without a paid VIP order (businessType 60) is told needVip), binding an
// inviter by invite code (a user's invite code is their user id) and showing the bound one,
// feedback and its reply (tjk/feedback/submit|detail), the developer screen's real-name switch
// (member/auth/update-name-auth) and the pin-to-top prices (tjk/app/top-service/getByBizType).
// Stored rows: "invite/bound" {userId, inviterUserId, inviteCode, periodId, bindTime};
// "tjk/feedback" {userId, content, imageUrls, createTime, replyStatus (0 none, 1 replied),
// replyContent: the operator's reply, set on the row}; "tjk/top-service" (the app's TopPaymentModel
// fields: id, bizName, bizType (none: for every type), chargeMode, serviceFee, discounts).
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

/** Whether the user has a paid VIP order. */
internal fun RestServer.isVip(userId: Long?) =
    table("pay/orders").find { it["userId"].asLong == userId && it["businessType"]?.asString == "60" && it["paid"].asBoolean } != null

internal fun RestServer.settingRoutes() {
    route("member/user/update-hide") { call ->
        if (!isVip(call.userId)) return@route JsonObject().apply { addProperty("needVip", true) }
        call.user.profile.addProperty("isHide", call.int("isHide"))
        JsonObject().apply { addProperty("success", true) }
    }
    route("lottery/v2/activity-invite/my-bound") { call ->
        table("invite/bound").find { it["userId"].asLong == call.userId }?.deepCopy()?.apply { addProperty("bound", true) }
            ?: JsonObject().apply { addProperty("bound", false) }
    }
    route("tjk/app/activity/ring/invite/bind") { call ->
        val inviter = call.str("inviteCode").toLongOrNull()?.let { Accounts.user(it) } ?: fail("邀请码不存在")
        if (inviter.id == call.userId) fail("不能绑定自己的邀请码")
        if (table("invite/bound").find { it["userId"].asLong == call.userId } != null) fail("您已绑定邀请码~不能重复绑定")
        table("invite/bound").insert(JsonObject().apply {
            addProperty("userId", call.userId); addProperty("inviterUserId", inviter.id)
            addProperty("inviteCode", call.str("inviteCode")); addProperty("periodId", call.long("periodId"))
            addProperty("bindTime", java.time.LocalDateTime.now().toString())
        })
        true
    }
    route("tjk/feedback/submit") { call ->
        val content = call.str("content").ifBlank { fail("请输入反馈内容") }
        table("tjk/feedback").insert(JsonObject().apply {
            addProperty("userId", call.userId); addProperty("content", content)
            add("imageUrls", call.params["files"] ?: com.google.gson.JsonArray())
            addProperty("createTime", System.currentTimeMillis()); addProperty("replyStatus", 0)
        })["id"].asLong
    }
    route("tjk/feedback/detail") { call ->
        val row = table("tjk/feedback").find { it["id"].asLong == call.long("id") && it["userId"].asLong == call.userId }
            ?: fail("反馈不存在")
        row.deepCopy().apply { addProperty("replyStatusText", if (row["replyStatus"].asInt == 1) "已回复" else "待回复") }
    }
    route("member/auth/update-name-auth") { call ->
        call.user.profile.addProperty("nameAuth", call.int("nameAuth"))
        true
    }
    route("tjk/app/top-service/getByBizType") { call ->
        table("tjk/top-service").filter { !it.has("bizType") || it["bizType"].asInt == call.int("bizType") }
    }
}
