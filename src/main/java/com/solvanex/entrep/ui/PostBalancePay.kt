package com.solvanex.entrep.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 余额支付请求
 */
suspend fun CoroutineScope.postBalancePay(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Boolean = Post<Boolean>(path, tag, block).await()
