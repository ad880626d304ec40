/*
 * Returns the activity's ViewModelStore, read anew at each call rather than captured at
 * construction.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider1(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
