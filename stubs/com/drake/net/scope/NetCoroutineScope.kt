// Stand-in for com.drake.net.scope.NetCoroutineScope (Net, not served): the scope of scopeNetLife.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineContext = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher)
