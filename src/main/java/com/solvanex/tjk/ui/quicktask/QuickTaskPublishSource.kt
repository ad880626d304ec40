/*
 * Implements the quick-task remote source over a request client, covering publish limits, publish
 * configuration, payment and task creation; members it does not override are delegated to a
 * PendingQuickTaskRemoteSource instance. Each method sends one request with method, path, query
 * map and body map, then reads fields from the JSON reply and checks them with require, so bad
 * input or a bad reply surfaces as an exception carrying a user-facing message. A publish appears
 * to run createTask, then paymentToken, then payTask with that token and order number, and then
 * taskPaymentStatus to poll the outcome.
 */
package com.solvanex.tjk.ui.quicktask

import com.solvanex.open.OrderBeanModel
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.JsonPrimitive

class QuickTaskPublishSource(
    private val client: QuickTaskEndpointClient,
) : QuickTaskRemoteSource by PendingQuickTaskRemoteSource() {
    constructor() : this(QuickTaskNetClient())

    override suspend fun loadPublishLimits(): QuickTaskPublishLimits {
        val response = client.request(
            "GET",
            "tjk/app/biz-dict/get",
            mapOf("keys" to "quick_task.min_unit_price,quick_task.max_unit_price,quick_task.max_reward_count"),
            emptyMap(),
        )
        // Keeps only primitive values; JSON null and nested objects or arrays are dropped, so a
        // missing dictionary entry and a null one reach fromDictionary the same way.
        val dictionary = response.jsonObject.mapNotNull { (key, value) ->
            (value as? JsonPrimitive)?.contentOrNull?.let { text -> key to text }
        }.toMap()
        return QuickTaskPublishLimits.fromDictionary(dictionary)
    }

    override suspend fun loadConfig(): QuickTaskConfig {
        val response = client.request(
            "POST",
            "tjk/app/publish/prepare",
            emptyMap(),
            mapOf("bizType" to 0),
        ).jsonObject
        val rawServiceFeeRate = response["serviceFeeRate"]?.jsonPrimitive?.contentOrNull
        // The rate must parse as a decimal in the closed range 0 to 1, so "0.06" passes while "6"
        // or "abc" fail the require below.
        val serviceFeeRate = rawServiceFeeRate
            ?.toBigDecimalOrNull()
            ?.takeIf { rate -> rate >= BigDecimal.ZERO && rate <= BigDecimal.ONE }
        require(serviceFeeRate != null) {
            "发布配置缺少有效的服务费率，请稍后重试"
        }
        // The refund rate is optional: an absent, unparsable, infinite or out-of-range value
        // leaves refundPreference null instead of failing the whole config.
        val refundServiceFeeRate = response["refundServiceFeeRate"]
            ?.jsonPrimitive
            ?.contentOrNull
            ?.toDoubleOrNull()
            ?.takeIf { rate -> rate.isFinite() && rate in 0.0..1.0 }
        val refundPreference = refundServiceFeeRate?.let { rate ->
            TaskSkillConfigModel().formatToPercentage(rate, Locale.US)
        }
        return QuickTaskConfig(
            requireNotNull(rawServiceFeeRate),
            "APP_TASK_IMAGE",
            refundPreference,
        )
    }

    override suspend fun paymentToken(): Pair<String, String> {
        val response = client.request(
            "GET",
            "pay",
            mapOf("businessType" to "order_create"),
            emptyMap(),
        ).jsonObject
        // Missing fields become empty strings so a single blank check covers both absent and empty
        // values.
        val token = response["token"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val orderId = response["outTradeNo"]?.jsonPrimitive?.contentOrNull.orEmpty()
        require(token.isNotBlank() && orderId.isNotBlank()) {
            "支付令牌或订单号缺失，请重试"
        }
        return token to orderId
    }

    override suspend fun payTask(
        taskId: String,
        amount: String,
        payment: Int,
        token: String,
        orderNo: String,
        title: String,
    ): QuickTaskPaymentOrder {
        require(payment in 1..2) {
            "仅支持支付宝和微信支付"
        }
        // An amount is accepted when it is positive with at most two decimals after trailing zeros
        // are stripped: "12.5" and "1.000" pass, "1.005" and "0" fail.
        val payAmount = amount.toBigDecimalOrNull()
        require(
            taskId.isNotBlank() &&
                payAmount != null &&
                payAmount.signum() > 0 &&
                payAmount.stripTrailingZeros().scale() <= 2
        ) {
            "缺少有效任务或后端支付金额"
        }
        require(token.isNotBlank() && orderNo.isNotBlank()) {
            "缺少支付令牌或订单号"
        }
        val response = client.request(
            "POST",
            "pay/create",
            emptyMap(),
            mapOf(
                "idempotentToken" to token,
                "outTradeNo" to orderNo,
                "businessId" to taskId,
                "totalAmount" to payAmount!!
                    .setScale(2, RoundingMode.UNNECESSARY)
                    .toPlainString(),
                "orderTaskType" to 10,
                "payType" to payment,
                "businessType" to 21,
                "serviceFeeDays" to 0,
                "expire" to 30,
                "usePrivilege" to false,
                "description" to "快结任务发布$title",
                "remark" to "快结任务发布支付",
            ),
        )
        val order = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromJsonElement(OrderBeanModel.serializer(), response)
        // A blank order number in the reply is tolerated, but a different non-blank one rejects
        // the payment so it is never tied to another order.
        require(order.orderNo.isBlank() || order.orderNo == orderNo) {
            "返回的支付订单号不一致，请刷新确认"
        }
        return QuickTaskPaymentOrder(orderNo, payment, order)
    }

    override suspend fun taskPaymentStatus(taskId: String): QuickTaskPaymentStatus {
        require(taskId.isNotBlank()) {
            "缺少任务标识"
        }
        val detail = client.request(
            "GET",
            "tjk/app/quick-task/my-detail",
            mapOf("uuid" to taskId),
            emptyMap(),
        ).jsonObject
        val paidAt = detail["paymentTime"]?.jsonPrimitive?.contentOrNull
        // A non-blank payment time decides the result before the status code is read.
        if (!paidAt.isNullOrBlank()) return QuickTaskPaymentStatus.PUBLISHED
        val status = detail["status"]?.jsonPrimitive?.intOrNull
        // Status codes 6, 8 and 10 mean the task will not be published.
        val closed = status == 6 ||
            status == 8 ||
            status == 10
        // A missing or non-integer status counts as pending, not closed.
        return if (closed) QuickTaskPaymentStatus.CLOSED else QuickTaskPaymentStatus.PENDING
    }

    override suspend fun createTask(form: QuickTaskForm, requestId: String): QuickTaskCreateReceipt {
        // validate returns a message for an invalid form or null otherwise; error turns that
        // message into an IllegalStateException.
        QuickTaskRules.validate(form)?.let { remark -> error(remark) }
        require(requestId.isNotBlank() && requestId.length <= 64) {
            "发布请求标识异常"
        }
        val response = client.request(
            "POST",
            "tjk/app/quick-task/create",
            emptyMap(),
            mapOf(
                "title" to form.title,
                "devices" to form.devices.sorted(),
                "timeLimit" to form.timeLimitMinutes,
                "auditLimit" to form.reviewMinutes,
                "acceptFrequency" to requireNotNull(form.frequency) + 1,
                "unitPrice" to BigDecimal(form.price),
                "rewardCount" to form.quantity.toInt(),
                "paymentMethod" to form.payment,
                "requestId" to requestId,
                "steps" to createTaskItems(form.steps, "image"),
                "verifyItems" to createTaskItems(form.proofs, "sampleImage"),
            ),
        ).jsonObject
        val taskId = response["uuid"]?.jsonPrimitive?.contentOrNull.orEmpty()
        // The requestId is sent with the create call, so a retry with the same identifier can
        // confirm a task whose reply lacked its uuid.
        require(taskId.isNotBlank()) { "发布结果缺少任务标识，请使用原请求重试确认" }
        return QuickTaskCreateReceipt(
            taskId,
            response["prepayTotalAmount"]?.jsonPrimitive?.contentOrNull,
            response["status"]?.jsonPrimitive?.intOrNull,
            response["unitPrice"]?.jsonPrimitive?.contentOrNull,
            response["rewardCount"]?.jsonPrimitive?.intOrNull,
            response["prepayServiceFee"]?.jsonPrimitive?.contentOrNull,
            response["serviceFeeRate"]?.jsonPrimitive?.contentOrNull,
            response["paymentMethod"]?.jsonPrimitive?.intOrNull,
        )
    }

    /**
     * Converts steps or proofs into content and image maps, where the image key depends on the
     * caller: steps use "image" and proofs use "sampleImage". The scheme check is case-sensitive,
     * and one item without an http or https URL fails the whole list before any request is sent.
     */
    private fun createTaskItems(
        items: List<QuickTaskStep>,
        imageField: String,
    ): List<Map<String, String>> = items.map { item ->
        require(
            item.imageUrl.startsWith("https://") || item.imageUrl.startsWith("http://")
        ) {
            "图片上传配置待补充"
        }
        mapOf(
            "content" to item.content,
            imageField to item.imageUrl,
        )
    }
}
