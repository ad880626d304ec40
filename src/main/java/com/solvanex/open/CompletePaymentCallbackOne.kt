/*
 * Wraps a payment pop view as a no-argument callback that calls completePayment on it.
 */
package com.solvanex.open

/**
 * 充值回调：调用 completePayment
 */
internal class CompletePaymentCallbackOne(private val popView: BottomTopPaymentPopView) : () -> Unit {
    override fun invoke() {
        popView.completePayment()
    }
}
