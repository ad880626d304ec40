// Stands in for the back end's endpoints behind the shared screens of com.solvanex.open: the wallet
// password check and balance, money transfers between users (send, detail, accept, refund), group
// wallet top-ups from the user's balance and complaints. The wallet password is kept, as the app
// sends it (DES + Base64), in the user's profile under "walletPassword", the wallet balance under
// "balance" (a group's under its row's "balance"). Stored rows: "pay/transfer"
// {transferOrderId, senderUserId, receiverUserId, transferAmount, remark, chatType, groupId,
// transferStatus, transferTime}, with a "wallet/bills" row (billType 5, out) for the sender; "complaint" {what tjk/complaint/add or
// entrepreneurship/app/complaint/create sent, userId, createTime; the former also status 1 (see
// ComplaintRoutes), the latter uuid and complaintStatus 1, see EntrepRoutes}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.math.BigDecimal

internal fun RestServer.Call.checkWalletPassword(): Boolean {
    val stored = user.profile["walletPassword"]?.asString ?: fail("请先设置支付密码")
    return stored == str("walletPassword")
}

private fun JsonObject.withUser(prefix: String, userId: Long) {
    val profile = Accounts.user(userId)?.profile
    addProperty("${prefix}UserId", userId)
    addProperty("${prefix}Nickname", profile?.get("nick")?.asString ?: "")
    addProperty("${prefix}Avatar", profile?.get("avatar")?.asString ?: "")
}

internal fun RestServer.openRoutes() {
    route("pay/wallet/checkPassword") { call -> call.checkWalletPassword() }
    route("pay/wallet/balanceSplit") { call ->
        val balance = call.user.profile["balance"] ?: JsonPrimitive(0)
        JsonObject().apply { add("availableBalance", balance); add("originAvailableWithdrawAmount", balance) }
    }
    route("pay/transfer") { call ->
        if (!call.checkWalletPassword()) fail("支付密码错误")
        val amount = call.str("amount").toBigDecimalOrNull() ?: fail("请输入正确的转账数额")
        if (amount.signum() <= 0) fail("转账数额不能小于0")
        table("pay/transfer").insert(JsonObject().apply {
            addProperty("senderUserId", call.userId)
            addProperty("receiverUserId", call.long("receiverUserId"))
            addProperty("transferAmount", amount)
            addProperty("remark", call.str("remark"))
            addProperty("chatType", call.int("chatType"))
            addProperty("groupId", call.long("groupId"))
            addProperty("transferStatus", 1)
            addProperty("transferTime", System.currentTimeMillis())
        }).also { it.addProperty("transferOrderId", it["id"].asLong) }
        table("wallet/bills").insert(JsonObject().apply {
            addProperty("userId", call.userId); addProperty("billType", 5); addProperty("title", "转账")
            addProperty("amount", amount.negate()); addProperty("transactionTime", System.currentTimeMillis())
        })
        true
    }
    route("pay/transfer/detail") { call ->
        val row = table("pay/transfer").find { it["id"].asLong == call.long("transferOrderId") } ?: fail("转账不存在")
        row.deepCopy().apply {
            withUser("sender", row["senderUserId"].asLong)
            withUser("receiver", row["receiverUserId"].asLong)
            addProperty("isReceiver", row["receiverUserId"].asLong == call.userId)
        }
    }
    route("pay/transfer/confirm") { call ->
        val row = table("pay/transfer").find { it["id"].asLong == call.long("transferOrderId") } ?: fail("转账不存在")
        if (row["receiverUserId"].asLong != call.userId) fail("无权操作")
        if (row["transferStatus"].asInt != 1) fail("转账已处理")
        row.addProperty("transferStatus", 2)
        row.addProperty("receiveTime", System.currentTimeMillis())
        true
    }
    route("pay/transfer/refund") { call ->
        val row = table("pay/transfer").find { it["id"].asLong == call.long("transferOrderId") } ?: fail("转账不存在")
        if (row["receiverUserId"].asLong != call.userId) fail("无权操作")
        if (row["transferStatus"].asInt != 1) fail("转账已处理")
        row.addProperty("transferStatus", 4)
        row.addProperty("refundTime", System.currentTimeMillis())
        true
    }
    route("im/group/wallet/recharge") { call ->
        if (!call.checkWalletPassword()) fail("支付密码错误")
        val amount = call.str("amount").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("请输入正确的充值数额")
        val balance = call.user.profile["balance"]?.asBigDecimal ?: BigDecimal.ZERO
        if (balance < amount) fail("余额不足")
        val group = table("im/group").find { it["groupId"].asLong == call.long("groupId") } ?: fail("群聊不存在")
        call.user.profile.addProperty("balance", balance - amount)
        group.addProperty("balance", (group["balance"]?.asBigDecimal ?: BigDecimal.ZERO) + amount)
        walletTransaction(group, 1, amount, "群钱包充值", call.user.id)
        true
    }
    route("tjk/complaint/add") { call ->
        if (call.str("remark").isBlank()) fail("请填写投诉内容")
        table("complaint").insert(call.params.deepCopy().apply {
            addProperty("userId", call.userId); addProperty("createTime", System.currentTimeMillis()); addProperty("status", 1)
        })
        true
    }
    route("entrepreneurship/app/complaint/create") { call ->
        if (call.str("complaintContent").isBlank()) fail("请填写投诉内容")
        table("complaint").insert(call.stampNew(call.params.deepCopy()).apply { addProperty("complaintStatus", 1) })
        true
    }
}
