/*
 * Declares the remote calls for quick-task configuration, creation and payment. Implementers must
 * supply loadConfig, createPaymentOrder and queryPayment. loadPublishLimits defaults to a fresh
 * QuickTaskPublishLimits, and every other default throws.
 */
package com.solvanex.tjk.ui.quicktask

interface QuickTaskRemoteSource {
    suspend fun loadConfig(): QuickTaskConfig?
    suspend fun loadPublishLimits(): QuickTaskPublishLimits = QuickTaskPublishLimits()
    suspend fun paymentToken(): Pair<String, String> = error("支付令牌接口待接入")
    /**
     * Unlike the other defaults, which throw IllegalStateException via error, this one throws
     * UnsupportedOperationException.
     */
    suspend fun createTask(
        form: QuickTaskForm,
        requestId: String
    ): QuickTaskCreateReceipt = throw UnsupportedOperationException("快结任务创建接口待接入")

    suspend fun payTask(
        taskId: String,
        amount: String,
        payment: Int,
        token: String,
        orderNo: String,
        title: String = ""
    ): QuickTaskPaymentOrder = error("支付订单接口待接入")

    suspend fun createPaymentOrder(
        form: QuickTaskForm,
        config: QuickTaskConfig
    ): QuickTaskPaymentOrder
    suspend fun queryPayment(orderNo: String): QuickTaskPaymentStatus
    suspend fun taskPaymentStatus(taskId: String): QuickTaskPaymentStatus = error("支付结果接口待接入")
}
