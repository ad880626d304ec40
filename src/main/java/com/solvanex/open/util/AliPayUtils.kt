package com.solvanex.open.util

import com.solvanex.open.OrderBeanModel
import kotlinx.serialization.json.Json

object AliPayUtils {
    /** Which screen started the WeChat payment (4: enterprise service), for the payment callback. */
    var order_wx = 0

    /** Sends the WeChat pay request for the order parameters in info (an OrderBeanModel as JSON). */
    fun wxPay(wxPayUtils: WXPayUtils, info: String) {
        val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }
        wxPayUtils.pay(json.decodeFromString(OrderBeanModel.serializer(), info))
    }
}
