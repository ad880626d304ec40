/*
 * Wraps another owner producer and calls it anew on each invocation.
 */
package com.solvanex.tjk.ui.fulltime

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
