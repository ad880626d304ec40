/*
 * Function that returns the fragment it was built with on every call.
 */
package com.solvanex.tjk.ui.fulltime

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
