/*
 * Returns the same layout for any item and position it gets.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

class AddTypeLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int =layout
}
