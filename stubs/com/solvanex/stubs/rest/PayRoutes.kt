// Stands in for the back end's payment endpoints (pay, pay/create, pay/continue,
// pay/wallet/balancePay, pay/joinpay/order/query). No payment is ever made here: every order stays
// unpaid unless a test's own call marks it paid with markPaid(orderNo).
// Stored rows: "pay/orders" {outTradeNo, token, userId, paid, and what pay/create sent}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

private val tradeNos = AtomicLong(System.currentTimeMillis())

private fun RestServer.order(orderNo: String, userId: Long?): JsonObject =
    table("pay/orders").find { it["outTradeNo"].asString == orderNo && it["userId"].asLong == userId }
        ?: fail("订单不存在")

private fun JsonObject.paid() = this["paid"].asBoolean

/** The fields of the app's OrderBeanModel: unpaid orders go the joinpay way, polled by order number. */
internal fun JsonObject.toOrderBean(): JsonObject {
    val orderNo = this["outTradeNo"].asString
    val paid = paid()
    return JsonObject().apply {
        addProperty("orderNo", orderNo)
        addProperty("realPay", !paid)
        addProperty("paySwitch", "HJ_PAY")
        addProperty("result", "")
        add("hjResult", JsonObject().apply {
            addProperty("order_no", orderNo)
            addProperty("path", "pages/pay/index?orderNo=$orderNo")
        })
    }
}

/** Marks the order paid; for tests only. */
fun RestServer.markPaid(orderNo: String) {
    (table("pay/orders").find { it["outTradeNo"].asString == orderNo } ?: error("no order $orderNo"))
        .addProperty("paid", true)
}

internal fun RestServer.payRoutes() {
    route("pay") { call ->
        table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T" + tradeNos.incrementAndGet())
            addProperty("token", UUID.randomUUID().toString())
            addProperty("userId", call.userId)
            addProperty("businessType", call.str("businessType"))
            addProperty("paid", false)
            addProperty("createTime", System.currentTimeMillis())
        }).let { JsonObject().apply { add("token", it["token"]); add("outTradeNo", it["outTradeNo"]) } }
    }
    route("pay/create") { call ->
        val order = order(call.str("outTradeNo"), call.userId)
        if (order["token"].asString != call.str("idempotentToken")) fail("支付令牌无效")
        call.params.entrySet().forEach { (k, v) -> if (k != "paid" && k != "userId") order.add(k, v) }
        order.toOrderBean()
    }
    route("pay/continue") { call ->
        val order = order(call.str("orderNo"), call.userId)
        if (call.has("payType")) order.add("payType", call.params["payType"])
        order.toOrderBean()
    }
    route("pay/wallet/balancePay") { call -> order(call.str("orderNo"), call.userId).paid() }
    route("pay/joinpay/order/query") { call ->
        val order = order(call.str("orderNo"), call.userId)
        JsonObject().apply {
            addProperty("orderNo", order["outTradeNo"].asString)
            addProperty("payStatus", if (order.paid()) 2 else 1)
            addProperty("paid", order.paid())
        }
    }
}
