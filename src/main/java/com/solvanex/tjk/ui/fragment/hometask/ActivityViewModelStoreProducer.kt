/*
 * Returns the hosting activity's ViewModelStore, so ViewModels obtained through it are scoped to
 * that activity.
 */
package com.solvanex.tjk.ui.fragment.hometask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
