/*
 * Returns the activity's ViewModelStore on each invoke, so the store is looked up lazily.
 */
package com.solvanex.tjk.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
