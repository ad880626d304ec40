/*
 * Defers to the given owner producer afresh on each call.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
