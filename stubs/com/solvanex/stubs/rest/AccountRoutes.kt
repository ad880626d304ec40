// Stands in for the back end's sign-in and member endpoints (member/auth/*, member/user/*): SMS code,
// log-in by code or password, token refresh, the user's own profile, changing or resetting the
// password (kept as the app sends it, DES-encrypted, and compared so), cancelling a deregistration
// applied for (a log-in during it says deregisterPeriodLogin). Users and tokens live in
// com.solvanex.stubs.Accounts, which the IM stand-in shares. The WeChat and one-click log-ins are
// not rebuilt: they report themselves unavailable.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route

/** The fields of the app's TokenModel. */
private fun Accounts.Token.toJson(user: Accounts.User, newUser: Boolean = false) = JsonObject().apply {
    addProperty("deregisterPeriodLogin", RestServer.table("member/account/deregister").find { it["userId"].asLong == user.id } != null)
    addProperty("accessToken", accessToken)
    addProperty("refreshToken", refreshToken)
    addProperty("expiresTime", expiresTime)
    addProperty("userId", userId)
    addProperty("hasLoginPassword", if (user.password != null) 1 else 0)
    addProperty("isNewUser", newUser)
}

/** What the app's model.PermissionsModel reads: nothing is restricted. */
internal val permissions = JsonObject().apply {
    listOf(
        "PublishTask", "PublishSkill", "PublishBrand", "PublishEntrepreneurship", "PublishQuickTask",
        "PublishEnterpriseSkill", "PublishParttimeJob", "PublishFulltimeJob", "PublishResume",
        "PublishTaskSkill", "TaskAccept", "Chat", "Withdraw", "SharePublish", "PublishEntBrand",
    ).forEach { addProperty("allow$it", true) }
}

internal fun RestServer.accountRoutes() {
    route("member/auth/send-sms-code", login = false) { call ->
        // a signed-in user's own screens (wallet password, account cancel) send no mobile: theirs is meant
        val mobile = call.str("mobile").ifEmpty { call.userId?.let { Accounts.user(it)?.mobile } ?: fail("手机号不能为空") }
        Accounts.sendCode(mobile)
        true
    }
    route("member/auth/validate-sms-code", login = false) { call ->
        val mobile = call.str("mobile").ifEmpty { call.userId?.let { Accounts.user(it)?.mobile }.orEmpty() }
        if (!Accounts.checkCode(mobile, call.str("code"))) fail("验证码不正确")
        true
    }
    route("member/auth/sms-login", login = false) { call ->
        val mobile = call.str("mobile")
        if (!Accounts.checkCode(mobile, call.str("code"))) fail("验证码不正确")
        Accounts.useCode(mobile)
        val newUser = Accounts.byMobile(mobile) == null
        val user = Accounts.register(mobile, call.str("password").ifEmpty { null })
        Accounts.issueToken(user.id).toJson(user, newUser)
    }
    route("member/auth/login", login = false) { call ->
        val user = Accounts.byMobile(call.str("mobile"))
            ?.takeIf { it.password != null && it.password == call.str("password") }
            ?: fail("账号或密码不正确")
        Accounts.issueToken(user.id).toJson(user)
    }
    route("member/auth/refresh-token", login = false) { call ->
        val token = Accounts.refresh(call.str("refreshToken")) ?: fail(401, "登录已过期")
        token.toJson(Accounts.user(token.userId)!!)
    }
    route("member/auth/logout") { call ->
        Accounts.logout(call.token!!)
        true
    }
    route("member/user/set-password") { call ->
        call.user.password = call.str("password").ifEmpty { fail("密码不能为空") }
        true
    }
    route("member/user/update-password") { call ->
        if (call.user.password == null || call.user.password != call.str("oldPassword")) fail("旧密码不正确")
        call.user.password = call.str("password").ifEmpty { fail("密码不能为空") }
        true
    }
    route("member/user/reset-password", login = false) { call ->
        val mobile = call.str("mobile")
        if (!Accounts.checkCode(mobile, call.str("code"))) fail("验证码不正确")
        val user = Accounts.byMobile(mobile) ?: fail("账号不存在")
        Accounts.useCode(mobile)
        user.password = call.str("password").ifEmpty { fail("密码不能为空") }
        true
    }
    route("member/account/deregister/cancel") { call ->
        table("member/account/deregister").remove { it["userId"].asLong == call.userId }
    }
    listOf("member/wechat/login-by-code", "member/wechat/bind-mobile", "member/jpush/one-click-login").forEach {
        route(it, login = false) { fail("该登录方式暂不可用") }
    }
    route("member/user/info") { call ->
        val user = call.user
        user.profile.deepCopy().apply {
            addProperty("hasLoginPassword", if (user.password != null) 1 else 0)
            add("permissions", permissions)
            RestServer.enterpriseState(user.id).entrySet().forEach { (k, v) -> add(k, v) }
        }
    }
    route("member/jiguang/token/upload") { call ->
        val rows = table("member/jiguang/token")
        rows.remove { it["userId"].asLong == call.userId }
        rows.insert(JsonObject().apply {
            addProperty("userId", call.userId)
            addProperty("token", call.str("token"))
        })
        true
    }
}
