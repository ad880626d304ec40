/*
 * Continues payment of an existing quick-task order. It checks the chosen method, refreshes the
 * order's payment info in state, and finishes at once if the order is already paid. Otherwise it
 * requests a continued payment, marks saved state as awaiting payment and emits a Pay event with
 * the returned order.
 */
package com.solvanex.tjk.ui.quicktask

class ContinuePaymentAction(
    val paymentMethod: Int,
    val viewModel: QuickTaskDetailViewModel,
    val record: QuickTaskRecord
) {

    public suspend operator fun invoke() {
        // Only methods 1 and 2 pass; any other value throws IllegalArgumentException before any
        // call is made.
        require(
            paymentMethod >= 1 &&
                paymentMethod < 3
        ) { "请选择支付宝或微信支付" }

        // A null payOrderId is queried as an empty order number.
        val existing =
            viewModel.payments.info(
                orderNo = record.payOrderId.orEmpty()
            )

        viewModel.mutableState.value =
            viewModel.state.value.copy(
                paymentInfo = existing
            )

        when (existing.status) {
            // 1 means the order has already been paid
            1 -> {
                viewModel.paymentSucceeded()
                return
            }

            else -> if (!existing.canContinue()) {
                // Throwing here leaves paying unset and sends no event.
                error("订单已失效或不可支付，请刷新确认")
            }
        }

        val order =
            viewModel.payments.continuePay(
                orderNo = existing.orderNo,
                payment = paymentMethod
            )

        viewModel.savedState["awaitingPayment"] = true

        viewModel.mutableState.value =
            viewModel.state.value.copy(
                paying = true
            )

        viewModel.channel.send(
            element = QuickTaskDetailEvent.Pay(order = order)
        )
    }
}
