/*
 * Ignores item and position and returns the layout id given at construction.
 */
package com.solvanex.tjk.ui.parttime

class LayoutTypeFunction2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
