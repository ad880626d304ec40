/*
 * Thin wrapper that posts an order request to the given path and suspends until it parses into
 * OrderBeanModel.
 */
package com.solvanex.entrep.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.solvanex.open.OrderBeanModel
import kotlinx.coroutines.CoroutineScope

/**
 * 下单请求
 */
suspend fun CoroutineScope.postCreate(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OrderBeanModel {
    return Post<OrderBeanModel>(path, tag, block).await()
}
