/*
 * Supplies the activity's view-model store, looked up anew on each invocation.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuickTaskPublishActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
