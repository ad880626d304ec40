/*
 * A function object that returns the activity's default view-model factory, read each time it is
 * invoked rather than captured at construction.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
