/*
 * Looks up a pending payment order by its order number and restarts payment for it through the
 * injected endpoint client. info posts the order number to the lookup endpoint and maps the
 * returned fields into QuickTaskPendingPayment. continuePay posts the order number and pay type,
 * then decodes an OrderBeanModel. Both methods reject bad input before sending any request, and
 * both check that the response carries the same order number.
 */
package com.solvanex.tjk.ui.quicktask

import com.solvanex.open.OrderBeanModel
import java.math.RoundingMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** 按订单号查询待支付订单并发起继续支付。 */
class QuickTaskContinuePaymentSource(
    private val client: QuickTaskEndpointClient = QuickTaskNetClient(),
) {
    /** 查询待继续支付订单并校验返回的订单号，金额保留两位小数，负数或无法解析的金额视为缺失。 */
    suspend fun info(orderNo: String): QuickTaskPendingPayment {
        require(orderNo.isNotBlank()) { "支付订单号未返回，请刷新重试" }
        val json = client.request("POST", "pay/order/getInfoByOrderNo", emptyMap(), mapOf("orderNo" to orderNo)).jsonObject
        // A missing orderNo field also fails this check, because null never equals the non-blank
        // argument.
        require(json["orderNo"]?.jsonPrimitive?.contentOrNull == orderNo) { "支付订单号不一致，请刷新重试" }
        // An expiry that parses to zero or less becomes a null deadline, and expired is true only
        // for a literal boolean true.
        return QuickTaskPendingPayment(
            orderNo = orderNo,
            totalAmount = json.formatAmount("totalAmount"),
            payAmount = json.formatAmount("payAmount"),
            status = json["orderStatus"]?.jsonPrimitive?.intOrNull,
            deadline = QuickTaskTimeFormatter.parseMillis(json["expireTime"]?.jsonPrimitive?.contentOrNull).takeIf { it > 0L },
            expired = json["expired"]?.jsonPrimitive?.booleanOrNull == true,
            validDays = json["validDays"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /** 继续支付，只允许支付宝或微信，并校验返回的商户订单号与请求一致。 */
    suspend fun continuePay(orderNo: String, payment: Int): QuickTaskPaymentOrder {
        // Only payment values 1 and 2 are accepted; 0 or 3 throws before any request is made.
        require(orderNo.isNotBlank() && payment in 1..2) { "请选择支付宝或微信支付" }
        val raw = client.request("POST", "pay/continue", emptyMap(), mapOf("orderNo" to orderNo, "payType" to payment))
        // Unknown fields are ignored, and invalid values for fields with defaults fall back to
        // those defaults.
        val model = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromJsonElement(OrderBeanModel.serializer(), raw)
        // A blank returned orderNo is accepted; only a non-blank orderNo that differs from the
        // request fails.
        require(model.orderNo.isBlank() || model.orderNo == orderNo) { "返回的支付订单号不一致" }
        return QuickTaskPaymentOrder(orderNo, payment, model)
    }

    /**
     * For example, "12.345" gives "12.35", "5" gives "5.00", and "-1" or "abc" gives null.
     */
    private fun JsonObject.formatAmount(name: String): String? =
        this[name]?.jsonPrimitive?.contentOrNull?.toBigDecimalOrNull()?.takeUnless { it.signum() < 0 }?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()
}
