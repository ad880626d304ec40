/*
 * Two-argument function that ignores both arguments and always returns the layout passed at
 * construction.
 */
package com.solvanex.c2g

import kotlin.jvm.internal.Lambda

class GroupMemberKickActivityInitViewLambda14AddType2(
    private val layout: Int,
) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(
        p1: Any,
        p2: Int,
    ): Int {
        return layout
    }
}
