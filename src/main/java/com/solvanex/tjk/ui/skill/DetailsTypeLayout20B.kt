/*
 * Returns the layout id given at construction, whatever item and position are passed.
 */
package com.solvanex.tjk.ui.skill

class DetailsTypeLayout20B(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout
}
