package com.solvanex.tjk.ui.me.setting

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

// POST request whose response body is converted to a Boolean
internal fun CoroutineScope.postBoolean(url: String, tag: Any?, setup: (BodyRequest.() -> Unit)? = null) =
    Post<Boolean>(url, tag, setup)
