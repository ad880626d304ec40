/*
 * Wraps the networking library's Post so callers get a deferred response typed as an ApiModel list
 * of dynamic comment models.
 */
package com.solvanex.tjk.ui.widget

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.dynamic.DynamicCommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Forwards the path, tag and optional body builder unchanged.
 */
internal suspend fun CoroutineScope.postDynamicComments(
    path: String, tag: Any?,
    param: (BodyRequest.() -> Unit)?
) : Deferred<ApiModel<List<DynamicCommentModel>>> = Post(path, tag, param)
