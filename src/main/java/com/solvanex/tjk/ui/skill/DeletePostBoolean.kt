/*
 * Suspends until the POST to the given path completes, and returns the response body converted to
 * Boolean.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 删除任务使用的 POST 请求，返回内容转换为 Boolean。
 */
suspend fun CoroutineScope.deletePostBoolean(path: String, block: (BodyRequest.() -> Unit)? = null): Boolean {
    // The optional block configures the request before it is sent.
    return Post<Boolean>(path, block = block).await()
}
