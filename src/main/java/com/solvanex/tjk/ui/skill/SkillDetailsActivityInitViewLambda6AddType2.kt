/*
 * Ignores both call arguments and always returns the layout given at construction.
 */
package com.solvanex.tjk.ui.skill

import kotlin.jvm.internal.Lambda

class SkillDetailsActivityInitViewLambda6AddType2(private val layout: Int) : Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
