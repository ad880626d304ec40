/*
 * Function object that always returns the fragment it was built with.
 */
package com.solvanex.tjk.ui.enterprise

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
