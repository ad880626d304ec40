/*
 * Returns the same fragment on every call.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
