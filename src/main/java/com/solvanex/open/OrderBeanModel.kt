package com.solvanex.open

import kotlinx.serialization.Serializable

/**
 * pay/create and pay/continue: realPay false means nothing is left to pay; paySwitch "HJ_PAY" pays
 * through hjResult, otherwise result is the Alipay order string and the wx fields the WeChat request.
 */
@Serializable
data class OrderBeanModel(
    val orderNo: String = "",
    val realPay: Boolean = true,
    val paySwitch: String = "",
    val result: String = "",
    val hjResult: HjResultModel = HjResultModel(),
    val partnerid: String = "",
    val prepayid: String = "",
    val packageValue: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
)
