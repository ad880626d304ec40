package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.solvanex.open.OrderBeanModel
import kotlinx.coroutines.CoroutineScope

/**
 * 任务系统接口：请求成功返回结果中可能带有支付参数（[OrderBeanModel]）。
 */
internal suspend inline fun CoroutineScope.postOrderBean(
    url: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): OrderBeanModel = Post<OrderBeanModel>(url, tag, setup).await()
