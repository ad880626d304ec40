/*
 * Supplies the hosting activity's default ViewModel factory. It is resolved at each call, so the
 * fragment must be attached.
 */
package com.solvanex.tjk.ui.fragment.hometask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
