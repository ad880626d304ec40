/*
 * Starts a Boolean POST in this scope and returns the deferred result unawaited; the caller awaits
 * it.
 */
package com.solvanex.tjk.ui.search

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.revokeTaskPost(
    path: String,tag: Any?,block: (BodyRequest.() -> Unit)? = null
) = Post<Boolean>(path = path, tag = tag, block = block)
