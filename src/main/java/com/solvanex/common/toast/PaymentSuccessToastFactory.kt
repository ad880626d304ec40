/*
 * Chooses a tooltip toast factory for each message. Only the exact literal checked in onCreate
 * gets a gravity factory built with the custom payment-success layout. Every other message uses a
 * default gravity factory.
 */
package com.solvanex.common.toast

import android.content.Context
import android.widget.Toast
import com.drake.tooltip.interfaces.ToastFactory
import com.drake.tooltip.interfaces.ToastGravityFactory
import com.solvanex.common.R

/**
 * 支付成功Toast工厂
 * 当消息文本为"支付成功"时使用自定义布局
 */
class PaymentSuccessToastFactory : ToastFactory {

    private val defaultFactory = ToastGravityFactory()
    private val paymentSuccessFactory = ToastGravityFactory(
        layoutId = R.layout.layout_payment_success_toast
    )

    override fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast {
       // The whole string is compared, so the same text with extra spaces or other characters gets
       // the default layout.
       return if(message.toString() == "支付成功") {
            paymentSuccessFactory
        } else {
            defaultFactory
        }.onCreate(context, message, duration, tag)
    }
}
