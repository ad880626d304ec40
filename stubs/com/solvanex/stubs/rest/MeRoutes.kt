// Stands in for the back end's me-tab endpoints: editing the own profile (member/user/update, the
// fields sent are kept in the user's profile, which member/user/info answers) and favourites
// (tjk/favorites/add|del, and the lists of favourite reward tasks, quick tasks, personal and
// enterprise services, each joined with the stored rows it names).
// The wallet as the withdraw screen reads it: setting the wallet password (kept as OpenRoutes keeps
// and checks it, in the profile as the app sends it), the withdraw settings, the bound withdrawal
// accounts and withdrawal applications, taken from the profile's "balance" OpenRoutes reads.
// Stored rows: "favorites" {userId, uuid, type (0 task, 1 skill, 8 enterprise skill, 9 quick task)};
// "wallet/withdraw-config" (the app's WithdrawConfigModel fields; the last row holds);
// "withdraw/accounts" {userId, accountType ("alipay", "wechat", "bank")};
// "wallet/withdrawals" {userId, amount, paymentChannel, channelType or extractType, createTime};
// "member/account/deregister" {userId, reason} (an account cancel applied for with the SMS code).
// The cancel check counts what still holds the account: the balance, the user's reward tasks under
// way (taskStatus 1 or 2) and bound withdrawal accounts.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.meRoutes() {
    route("member/user/update") { call ->
        call.params.entrySet().forEach { (k, v) -> if (k != "userId" && k != "mobile" && !v.isJsonNull) call.user.profile.add(k, v) }
        true
    }
    route("tjk/favorites/add") { call ->
        val uuid = call.str("uuid")
        if (table("favorites").find { it["userId"].asLong == call.userId && it["uuid"].asString == uuid } == null) {
            table("favorites").insert(JsonObject().apply {
                addProperty("userId", call.userId); addProperty("uuid", uuid); addProperty("type", call.int("type"))
            })
        }
        true
    }
    route("tjk/favorites/del") { call ->
        table("favorites").remove { it["userId"].asLong == call.userId && it["uuid"].asString == call.str("uuid") }
    }
    route("pay/wallet/setPassword") { call ->
        call.user.profile.addProperty("walletPassword", call.str("walletPassword").ifEmpty { fail("支付密码不能为空") })
        call.user.profile.addProperty("hasWalletPassword", 1)
        true
    }
    route("pay/wallet/wx-withdraw") { JsonArray() }
    route("tjk/wallet-withdraw-config/info") { table("wallet/withdraw-config").rows.lastOrNull() ?: fail("提现配置不存在") }
    route("pay/withdraw/account/getBindingInfo") { call ->
        val bound = table("withdraw/accounts").filter { it["userId"].asLong == call.userId }.map { it["accountType"].asString }
        JsonObject().apply {
            addProperty("alipayBind", "alipay" in bound); addProperty("wxBind", "wechat" in bound); addProperty("brandBind", "bank" in bound)
            addProperty("lingGongBind", table("thirdparty/linggong/sign").find { it["userId"].asLong == call.userId } != null)
        }
    }
    listOf("pay/wallet/withdrawal/apply", "pay/wallet/thirdParty/withdrawal").forEach { path ->
        route(path) { call ->
            val amount = call.str("amount").toBigDecimalOrNull() ?: fail("提现金额不正确")
            if (amount > balance(call.userId)) fail("提现金额不能大于账号余额")
            call.user.profile.addProperty("balance", balance(call.userId) - amount)
            table("wallet/withdrawals").insert(call.params.deepCopy().apply {
                addProperty("userId", call.userId); addProperty("createTime", System.currentTimeMillis())
            })
            true
        }
    }
    route("member/account/deregister/check-v2") { call ->
        val balance = balance(call.userId)
        val tasks = table("tasks").filter { it["userId"].asLong == call.userId && it["taskStatus"]?.asInt in listOf(1, 2) }.size
        val bound = table("withdraw/accounts").filter { it["userId"].asLong == call.userId }.isNotEmpty()
        JsonObject().apply {
            add("walletInfo", JsonObject().apply { addProperty("currentBalance", balance); addProperty("needProcess", balance.signum() > 0) })
            add("taskInfo", JsonObject().apply { addProperty("activeCount", tasks); addProperty("needProcess", tasks > 0) })
            add("accountBindInfo", JsonObject().apply { addProperty("needUnbindAny", bound) })
            addProperty("canDeregister", balance.signum() <= 0 && tasks == 0 && !bound)
        }
    }
    route("member/account/deregister/apply") { call ->
        if (!Accounts.checkCode(call.user.mobile, call.str("code"))) fail("验证码不正确")
        Accounts.useCode(call.user.mobile)
        table("member/account/deregister").insert(JsonObject().apply {
            addProperty("userId", call.userId); addProperty("reason", call.str("reason"))
        })
        JsonObject().apply { addProperty("success", true); addProperty("userId", call.userId) }
    }
    favorites("tjk/favorites/task", "tasks", 0)
    favorites("tjk/favorites/quick-task", "quickTasks", 9)
    favorites("tjk/favorites/skill", "skills", 1)
    favorites("tjk/favorites/enterprise-skill", "enterpriseSkills", 8)
}

private fun balance(userId: Long?): java.math.BigDecimal =
    userId?.let { Accounts.user(it) }?.profile?.get("balance")?.asBigDecimal ?: java.math.BigDecimal.ZERO

/** A page of the caller's favourites of these types, newest first, as the rows of the table, whose title holds "title". */
private fun RestServer.favorites(path: String, rows: String, vararg types: Int) = route(path) { call ->
    val uuids = table("favorites").filter { it["userId"].asLong == call.userId && it["type"].asInt in types }
        .reversed().map { it["uuid"].asString }
    val title = call.str("title")
    val list = uuids.mapNotNull { uuid -> table(rows).find { it["uuid"].asString == uuid } }.filter { row ->
        title.isEmpty() || listOf("taskTitle", "skillTitle", "title").any { row[it]?.asString.orEmpty().contains(title) }
    }
    page(call, list)
}
