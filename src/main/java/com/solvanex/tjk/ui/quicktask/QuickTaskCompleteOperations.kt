/*
 * Sends quick-task edits, random pool picks and task or order actions to the backend through an
 * injected endpoint client. `update` and `execute` reject demo tasks and image URLs that are not
 * http(s) before sending anything. Each call builds a path under `BASE`, a query map and a body
 * map. `update` and most actions then require the JSON reply to be the boolean true. Joining
 * instead needs an order number, and `random` decodes a pool item or returns null.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class QuickTaskCompleteOperations(
    private val client: QuickTaskEndpointClient = QuickTaskNetClient()
) {

    companion object {
        private const val BASE = "tjk/app/quick-task"
    }

    // 修改快速任务：PUT update
    suspend fun update(taskId: String, form: QuickTaskForm): QuickTaskOperationReceipt {
        // 步骤与验证项的图片须已上传为网络地址
        fun steps(source: List<QuickTaskStep>, photoKey: String) = source.map {
            // Applies to both steps and proofs; an empty list passes without checks.
            require(it.imageUrl.startsWith("https://") || it.imageUrl.startsWith("http://")) { "图片须先上传，修改上传配置待补充" }
            mapOf("content" to it.content, photoKey to it.imageUrl)
        }
        // Blank ids and ids with the demo prefix both fail here with the same message.
        require(taskId.isNotBlank() && !taskId.startsWith("demo-")) { "演示任务不可修改，修改资格及内容读取接口待补充" }
        // Validates a copy whose frequency is 1, so the form's own frequency does not affect this
        // check; any non-null message is thrown.
        QuickTaskRules.validate(form.copy(frequency = 1))?.let { error(it) }
        // `acceptFrequency` is frequency plus one (2 sends 3) and stays null when frequency is
        // null; devices go out in sorted order.
        val result = client.request(
            "PUT", "$BASE/update", emptyMap(), mapOf(
                "uuid" to taskId,
                "title" to form.title,
                "devices" to form.devices.sorted(),
                "timeLimit" to form.timeLimitMinutes,
                "auditLimit" to form.reviewMinutes,
                "acceptFrequency" to form.frequency?.plus(1),
                "steps" to steps(form.steps, "image"),
                "verifyItems" to steps(form.proofs, "sampleImage"),
            )
        )
        // `jsonPrimitive` throws if the reply is an object or array; a string or null reply fails
        // the check.
        check(result.jsonPrimitive.booleanOrNull == true) { "修改未成功，请稍后重试" }
        return QuickTaskOperationReceipt(message = "修改已提交，详情状态刷新待接口补充")
    }

    // 随机接单：GET pool/random，排除当前任务；返回 JsonNull 时为 null
    suspend fun random(taskId: String): QuickTaskOperationReceipt? {
        // `excludeUuid` is sent only for a non-blank id; otherwise the query is empty.
        val element = client.request(
            "GET", "$BASE/pool/random",
            taskId.takeIf { it.isNotBlank() }?.let { mapOf("excludeUuid" to it) } ?: emptyMap(),
            emptyMap()
        )
        // A JSON null reply means no task is available, and the caller gets null rather than an
        // error.
        if (element is JsonNull) return null
        // Unknown keys are ignored and invalid values fall back to defaults.
        val task = Json { ignoreUnknownKeys = true; coerceInputValues = true }
            .decodeFromJsonElement(QuickTaskPoolItemResponse.serializer(), element)
        // Rejects a reply that repeats the excluded task or lacks an id.
        require(task.uuid.isNotBlank() && task.uuid != taskId) { "未取得其他有效任务" }
        return QuickTaskOperationReceipt(taskId = task.uuid)
    }

    // 执行任务操作：暂停/恢复/取消、报名、提交、取消接单、审核
    suspend fun execute(request: QuickTaskActionRequest): QuickTaskOperationReceipt {
        require(request.taskId.isNotBlank() && !request.demonstration && !request.taskId.startsWith("demo-")) { "演示任务不可执行真实操作，详情接口待补充" }
        // A missing order id becomes empty, so the blank checks in the order branches reject it.
        val uuid = request.taskId; val orderId = request.orderId.orEmpty()
        val query = mutableMapOf<String, String>()
        val (path, body) = when (request.action) {
            // `CANCEL_TASK` and `CANCEL_PAYMENT` both map to `cancel`; these four send the uuid as
            // a query parameter with an empty body.
            QuickTaskAction.CANCEL_TASK, QuickTaskAction.CANCEL_PAYMENT, QuickTaskAction.PAUSE, QuickTaskAction.RESUME -> {
                val endpoint = when (request.action) {
                    QuickTaskAction.PAUSE -> "pause"; QuickTaskAction.RESUME -> "resume"; else -> "cancel"
                }
                query["uuid"] = uuid
                "$BASE/$endpoint" to emptyMap<String, Any>()
            }

            // Returns early, so the shared boolean check below does not apply; the error text asks
            // callers to retry with the same request id.
            QuickTaskAction.JOIN -> {
                require(request.requestId.isNotBlank() && request.requestId.length <= 64) { "报名请求标识异常" }
                val applyResult = client.request(
                    "POST", "$BASE/order/apply", emptyMap(), mapOf(
                        "uuid" to uuid, "applyRequestId" to request.requestId
                    )
                )
                // A missing key or a JSON null yields an empty string; a non-object reply throws.
                val orderNo = applyResult.jsonObject["orderNo"]?.jsonPrimitive?.contentOrNull.orEmpty()
                require(orderNo.isNotBlank()) { "报名结果未返回订单号，请使用原请求重试确认" }
                return QuickTaskOperationReceipt(
                    message = "报名成功，订单详情刷新待接口补充", orderNo = orderNo
                )
            }
            // 提交：orderNo 与 items[verifyItemId, imageUrl]
            QuickTaskAction.SUBMIT -> {
                require(orderId.isNotBlank() && request.proofs.isNotEmpty()) { "缺少订单号或验证材料" }
                // Each id must parse to a positive Long: "12" gives 12, while "0" or "abc" fail.
                val items = request.proofs.map { (id, url) ->
                    val itemId = id.toLongOrNull()?.takeIf { it > 0 }
                        ?: error("验证项必须使用后端真实ID")
                    require(url.startsWith("https://") || url.startsWith("http://")) { "完成凭证须先上传，上传配置待补充" }
                    mapOf("verifyItemId" to itemId, "imageUrl" to url)
                }
                "$BASE/order/submit" to mapOf("orderNo" to orderId, "items" to items)
            }
            // 取消接单：orderNo
            QuickTaskAction.CANCEL_ORDER -> {
                require(orderId.isNotBlank()) { "缺少接单订单号" }; "$BASE/order/cancel" to mapOf(
                    "orderNo" to orderId
                )
            }
            // 接单审核：pass 为 true 通过；false 必须附带驳回原因
            QuickTaskAction.APPROVE, QuickTaskAction.REJECT -> {
                require(orderId.isNotBlank()) { "缺少接单订单号" }
                val pass = request.action == QuickTaskAction.APPROVE
                // 驳回原因不得为空且限 200 字；通过时不附带原因。
                require(pass || request.reason.isNotBlank() && request.reason.length <= 200) { "请填写200字内的驳回原因" }
                "$BASE/order/audit" to (if (pass) mapOf("orderNo" to orderId, "pass" to true)
                else mapOf("orderNo" to orderId, "pass" to false, "reason" to request.reason))
            }

            else -> error("${request.action.label}接口暂未接入")
        }
        // Every branch reaching here is sent as POST; the query is non-empty only for pause,
        // resume and cancel.
        val resultFlag = client.request("POST", path, query, body)
        check(resultFlag.jsonPrimitive.booleanOrNull == true) { "操作未成功，请稍后重试" }
        return QuickTaskOperationReceipt(message = "${request.action.label}请求成功，状态刷新待接口补充")
    }
}
