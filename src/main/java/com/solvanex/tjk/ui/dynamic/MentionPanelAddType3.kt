/*
 * A two-argument function that ignores both arguments and always returns layout.
 */
package com.solvanex.tjk.ui.dynamic

import kotlin.jvm.functions.Function2

class MentionPanelAddType3(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
