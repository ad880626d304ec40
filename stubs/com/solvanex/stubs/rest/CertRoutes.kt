// Stands in for the back end's certification endpoints. Enterprise certification
// (member/enterpriseAuth/get|submit|update|unbind): a submitted or updated form waits for review
// (auditStatus 0; an operator's review sets auditStatus 1 with enterpriseAuth 1, or 2 with a
// rejectReason, on the row); member/user/info carries the row's state and company. Real-name
// verification (member/userauth/*): a verify token, the name and ID number sent with it, and the
// result, which passes once the face check of that token has passed (faceVerified set on the token's
// row; the face check here is a plain stand-in that never passes).
// Stored rows: "member/enterpriseAuth" {userId, companyName, companySize, enterpriseImage,
// businessLicense, entryApply, auditStatus, rejectReason, createTime}; "member/userauth/tokens"
// {userId, verify_token, id_name, id_no, faceVerified}; "member/userauth" {userId, realName, idCard, authStatus,
// authTime}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID

private val enterpriseFields = listOf("companyName", "companySize", "enterpriseImage", "businessLicense", "entryApply")

private fun RestServer.enterpriseRow(userId: Long?) = table("member/enterpriseAuth").find { it["userId"].asLong == userId }

/** What member/user/info shows of the user's enterprise certification. */
internal fun RestServer.enterpriseState(userId: Long?): JsonObject = JsonObject().apply {
    val row = enterpriseRow(userId) ?: return@apply
    enterpriseFields.forEach { add(it, row[it]) }
    add("auditStatus", row["auditStatus"])
    addProperty("enterpriseAuth", if (row["auditStatus"].asInt == 1) 1 else 0)
}

private fun RestServer.userAuth(userId: Long?) = table("member/userauth").find { it["userId"].asLong == userId }

internal fun RestServer.certRoutes() {
    route("member/enterpriseAuth/get") { call ->
        val row = enterpriseRow(call.userId) ?: fail("未提交企业认证")
        row.deepCopy().apply { addProperty("authStatus", if (row["auditStatus"].asInt == 1) 1 else 0) }
    }
    route("member/enterpriseAuth/submit") { call ->
        if (enterpriseRow(call.userId) != null) fail("已提交企业认证，请勿重复提交")
        if (call.user.profile["nameAuth"]?.asInt != 1) fail("请先完成实名认证")
        table("member/enterpriseAuth").insert(JsonObject().apply {
            addProperty("userId", call.userId); addProperty("createTime", System.currentTimeMillis().toString())
            enterpriseFields.forEach { add(it, call.params[it]) }
            addProperty("auditStatus", 0)
        })
        true
    }
    route("member/enterpriseAuth/update") { call ->
        val row = enterpriseRow(call.userId) ?: fail("未提交企业认证")
        enterpriseFields.forEach { row.add(it, call.params[it]) }
        row.addProperty("auditStatus", 0); row.remove("rejectReason")
        true
    }
    route("member/enterpriseAuth/unbind") { call -> table("member/enterpriseAuth").remove { it["userId"].asLong == call.userId } }

    route("member/userauth/getVerifyToken") { call ->
        val token = UUID.randomUUID().toString()
        table("member/userauth/tokens").insert(JsonObject().apply { addProperty("userId", call.userId); addProperty("verify_token", token) })
        JsonObject().apply { add("result", JsonObject().apply { addProperty("verify_token", token) }) }
    }
    route("member/userauth/verifyUser") { call ->
        val row = table("member/userauth/tokens").find { it["userId"].asLong == call.userId && it["verify_token"].asString == call.str("verify_token") }
            ?: fail("认证令牌无效")
        if (call.str("id_name").isBlank() || !call.str("id_no").matches(Regex("\\d{17}[\\dXx]"))) fail("请输入有效的身份证号")
        row.addProperty("id_name", call.str("id_name")); row.addProperty("id_no", call.str("id_no"))
        JsonObject().apply { addProperty("success", true) }
    }
    route("member/userauth/checkResult") { call ->
        val row = table("member/userauth/tokens").find { it["userId"].asLong == call.userId && it["verify_token"].asString == call.str("verify_token") }
        val passed = row != null && row.has("id_no") && row["faceVerified"]?.asBoolean == true
        if (passed) {
            call.user.profile.addProperty("nameAuth", 1); call.user.profile.addProperty("realName", row!!["id_name"].asString)
            table("member/userauth").insert(JsonObject().apply {
                addProperty("userId", call.userId); add("realName", row["id_name"]); add("idCard", row["id_no"]); addProperty("authStatus", 1)
                addProperty("authTime", java.time.LocalDateTime.now().toString())
            })
        }
        JsonObject().apply { addProperty("success", passed) }
    }
    route("member/userauth/getUserAuth") { call -> userAuth(call.userId) ?: JsonObject() }
}
