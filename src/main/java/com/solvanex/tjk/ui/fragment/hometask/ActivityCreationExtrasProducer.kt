/*
 * Supplies ViewModel creation extras on demand, preferring the wrapped producer's non-null result
 * and otherwise falling back to the hosting activity's defaults.
 */
package com.solvanex.tjk.ui.fragment.hometask

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()

        return if (producedExtras != null) {
            producedExtras
        } else {
            // Reached when the producer is null or returns null, and throws if the fragment is
            // detached.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
