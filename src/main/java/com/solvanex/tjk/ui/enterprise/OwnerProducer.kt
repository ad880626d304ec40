/*
 * Function object that calls the wrapped owner producer anew on every invoke.
 */
package com.solvanex.tjk.ui.enterprise

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
