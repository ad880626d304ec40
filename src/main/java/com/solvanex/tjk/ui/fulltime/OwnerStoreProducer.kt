/*
 * Yields the view model store of the lazily resolved owner, resolving it on first call.
 */
package com.solvanex.tjk.ui.fulltime

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
