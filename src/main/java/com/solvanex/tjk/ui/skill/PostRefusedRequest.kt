/*
 * Wraps a Post request with caller-supplied path, tag and body builder, suspending until the
 * Boolean result arrives.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postRefusedRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): Boolean {
    return Post<Boolean>(
        path,
        tag,
        block
    ).await()
}
