/*
 * Starts a POST whose response is typed as DynamicDetailsModel and returned as a deferred result.
 */
package com.solvanex.tjk.ui.widget

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postDynamicDetails(path: String, tag: Any?,
                                        param : (BodyRequest.() -> Unit)?) = Post<DynamicDetailsModel>(path, tag, param)
