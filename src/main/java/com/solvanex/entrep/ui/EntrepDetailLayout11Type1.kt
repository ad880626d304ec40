/*
 * Supplies one fixed layout id, ignoring both the item and its position.
 */
package com.solvanex.entrep.ui

import kotlin.jvm.functions.Function2

class EntrepDetailLayout11Type1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
