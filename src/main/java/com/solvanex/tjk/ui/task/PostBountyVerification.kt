package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.net.request.BodyRequest

import kotlinx.coroutines.CoroutineScope

/**
 * 任务悬赏验证
 * @receiver CoroutineScope
 * @param path String
 * @param tag Any?
 * @param block Function1<BodyRequest, Unit>?
 * @return Boolean
 */
suspend inline fun CoroutineScope.postBountyVerification(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Boolean {
    // Path, tag and block pass through unchanged; the awaited response is returned as Boolean.
    return Post<Boolean>(path, tag, block).await()
}
