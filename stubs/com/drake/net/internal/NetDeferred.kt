// Stand-in for com.drake.net.internal.NetDeferred (Net, not served): the Deferred a request returns.
package com.drake.net.internal

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
