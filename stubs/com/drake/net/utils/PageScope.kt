// Stand-in for the com.drake.net.utils scope of PageRefreshLayout (Net, not served).
package com.drake.net.utils

import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.PageCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** A scope for loading a page of [PageRefreshLayout]. */
fun PageRefreshLayout.scope(
    dispatcher: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): PageCoroutineScope = PageCoroutineScope(this, dispatcher).also { it.launch(block) }
