/*
 * Implements QuickTaskRemoteSource with no backend: loadConfig yields no config, and both payment
 * calls always throw UnsupportedOperationException, so callers must handle null and that
 * exception.
 */
package com.solvanex.tjk.ui.quicktask

class PendingQuickTaskRemoteSource : QuickTaskRemoteSource {
    override suspend fun loadConfig(): QuickTaskConfig? = null

    override suspend fun createPaymentOrder(form: QuickTaskForm, config: QuickTaskConfig): QuickTaskPaymentOrder {
        throw UnsupportedOperationException("快结任务发布接口待接入")
    }

    override suspend fun queryPayment(orderNo: String): QuickTaskPaymentStatus {
        throw UnsupportedOperationException("快结任务支付结果接口待接入")
    }
}
