/*
 * Supplies view-model creation extras when invoked. The caller's producer is used when one is
 * given; otherwise the activity's default extras are used, and these are read at each call rather
 * than at construction.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
