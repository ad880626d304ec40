// Stands in for the back end's wallet bill list (pay/wallet/bill/list): the signed-in user's bills
// of one month ("yyyy-MM"), of one type when billType is sent, whose title holds the keyword, newest
// first, a page at a time, with the month's income and spending; the wallet's income and
// expenditure list (flowType 1 in, 2 out) and a bill's detail; the withdrawal applications
// MeRoutes keeps; binding and unbinding the withdrawal accounts (Alipay, bank card; WeChat only
// unbinds: its binding needs the WeChat app); the income-tax figures of a month. Stored rows (other
// parts insert them): "wallet/bills" {userId, billType, title, amount (+ in, - out), walletBalance,
// transactionTime (ms), billStatus (0 not yet credited)}; "withdraw/accounts" (MeRoutes) with
// loginAccount or cardNumber and mobile as sent; "pay/income-tax" {userId, incomeMonth, taxYear,
// afterTaxAmount, currentTax, cumulativeIncome, displayCumulativeTax} as the tax service reports them.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.text.SimpleDateFormat
import java.util.Date

internal fun RestServer.walletRoutes() {
    route("pay/wallet/bill/list") { call ->
        val month = SimpleDateFormat("yyyy-MM")
        val rows = table("wallet/bills").filter {
            it["userId"].asLong == call.userId &&
                (call.str("billType").isEmpty() || it["billType"].asString == call.str("billType")) &&
                it["title"].asString.contains(call.str("title")) &&
                (call.str("currentMonth").isEmpty() || month.format(Date(it["transactionTime"].asLong)) == call.str("currentMonth"))
        }.sortedByDescending { it["transactionTime"].asLong }
        billPage(call, rows)
    }
}

/** A page of bills in the app's BillListAllModel: the page, and the income and spending of all the rows. */
private fun billPage(call: RestServer.Call, rows: List<JsonObject>): JsonObject {
    val amounts = rows.map { it["amount"].asBigDecimal }
    return JsonObject().apply {
        add("pageInfo", page(call, rows))
        add("summary", JsonObject().apply {
            addProperty("totalIncome", amounts.filter { it.signum() > 0 }.sumOf { it })
            addProperty("totalExpenditure", amounts.filter { it.signum() < 0 }.sumOf { it }.negate())
            addProperty("unbilledAmount", rows.filter { it["billStatus"]?.asInt == 0 }.sumOf { it["amount"].asBigDecimal })
        })
    }
}

/** The caller's row of table with this id, or the tip. */
private fun RestServer.own(name: String, call: RestServer.Call, id: Long, missing: String) =
    table(name).find { it["id"].asLong == id && it["userId"].asLong == call.userId } ?: fail(missing)

private fun RestServer.bindAccount(call: RestServer.Call, type: String, fields: JsonObject) {
    if (table("withdraw/accounts").find { it["userId"].asLong == call.userId && it["accountType"].asString == type } != null) {
        fail("已绑定，无需重复绑定")
    }
    table("withdraw/accounts").insert(fields.apply { addProperty("userId", call.userId); addProperty("accountType", type) })
}

internal fun RestServer.walletAccountRoutes() {
    route("pay/wallet/income-expenditure") { call ->
        val flow = call.int("flowType")
        billPage(call, table("wallet/bills").filter {
            it["userId"].asLong == call.userId && (flow == 0 || (flow == 1) == (it["amount"].asBigDecimal.signum() > 0))
        }.sortedByDescending { it["transactionTime"].asLong }.map { it.withFlow() })
    }
    route("pay/wallet/income-expenditure/detail") { call ->
        own("wallet/bills", call, call.long("id"), "账单不存在").withFlow()
    }
    route("pay/wallet/withdraw") { call ->
        newestFirstPage(call, table("wallet/withdrawals").filter { it["userId"].asLong == call.userId }.map {
            it.deepCopy().apply { addProperty("title", "提现"); addProperty("withdrawAmount", it["amount"].asString); addProperty("amount", it["amount"].asBigDecimal); addProperty("statusDesc", "审核中") }
        })
    }
    route("pay/withdraw/account/bind-alipay") { call ->
        val account = call.str("loginAccount").ifBlank { fail("请输入支付宝账号") }
        bindAccount(call, "alipay", JsonObject().apply { addProperty("loginAccount", account) })
        true
    }
    route("pay/withdraw/account/bind-bank") { call ->
        val card = call.str("cardNumber").takeIf { it.matches(Regex("\\d{12,19}")) } ?: fail("银行卡号不正确")
        bindAccount(call, "bank", JsonObject().apply { addProperty("cardNumber", card); addProperty("mobile", call.str("mobile")) })
        true
    }
    listOf("alipay", "bank", "wechat").forEach { type ->
        route("pay/withdraw/account/unbind-$type") { call ->
            table("withdraw/accounts").remove { it["userId"].asLong == call.userId && it["accountType"].asString == type }
        }
    }
    // the WeChat app, not rebuilt here, would open this address from the QR code and bind with its code
    route("pay/withdraw/account/bind-wechat-url") { call -> "${baseUrl}pay/withdraw/account/bind-wechat?state=${call.userId}" }
    route("pay/withdraw/account/bind-wechat") { fail("微信绑定暂不可用") }
    route("pay/wallet/dev/recharge-1000") { fail("充值需通过支付完成") }
    route("pay/payment/income-tax/detail") { call ->
        table("pay/income-tax").find { it["userId"].asLong == call.userId && it["incomeMonth"].asString == call.str("incomeMonth") }
    }
}

/** The bill with the flowType the app reads: 1 income, 2 expenditure. */
private fun JsonObject.withFlow() = deepCopy().apply { addProperty("flowType", if (this["amount"].asBigDecimal.signum() > 0) 1 else 2) }
