// Stands in for the back end's wallet bill list (pay/wallet/bill/list): the signed-in user's bills
// of one month ("yyyy-MM"), of one type when billType is sent, whose title holds the keyword, newest
// first, a page at a time, with the month's income and spending. Stored rows (other parts insert
// them): "wallet/bills" {userId, billType, title, amount (+ in, - out), walletBalance,
// transactionTime (ms), billStatus (0 not yet credited)}.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
        val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
        val page = rows.drop((call.int("pageNo").coerceAtLeast(1) - 1) * pageSize).take(pageSize)
        val amounts = rows.map { it["amount"].asBigDecimal }
        JsonObject().apply {
            add("pageInfo", JsonObject().apply {
                addProperty("total", rows.size)
                add("list", JsonArray().apply { page.forEach { add(it) } })
                addProperty("pageNum", call.int("pageNo"))
                addProperty("pageSize", pageSize)
                addProperty("size", page.size)
            })
            add("summary", JsonObject().apply {
                addProperty("totalIncome", amounts.filter { it.signum() > 0 }.sumOf { it })
                addProperty("totalExpenditure", amounts.filter { it.signum() < 0 }.sumOf { it }.negate())
                addProperty("unbilledAmount", rows.filter { it["billStatus"]?.asInt == 0 }.sumOf { it["amount"].asBigDecimal })
            })
        }
    }
}
