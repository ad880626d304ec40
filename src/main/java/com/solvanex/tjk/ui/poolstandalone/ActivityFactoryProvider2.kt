/*
 * Returns the activity's default ViewModel factory, reading it at each call rather than capturing
 * it at construction.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
