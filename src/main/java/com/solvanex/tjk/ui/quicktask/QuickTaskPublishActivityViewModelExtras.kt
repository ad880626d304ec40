/*
 * Supplies view-model creation extras from the given producer, or the activity's default extras
 * when no producer was passed.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class QuickTaskPublishActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
