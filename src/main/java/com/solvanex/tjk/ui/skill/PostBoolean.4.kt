package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 发送 POST 请求并把返回内容转换为 Boolean。
 */
suspend fun CoroutineScope.postBoolean(path: String, block: (BodyRequest.() -> Unit)? = null): Boolean {
    // Suspends until the response arrives and is converted to Boolean; block, when given,
    // configures the request.
    return Post<Boolean>(path, block = block).await()
}
