/*
 * Ignores model and position and returns the stored layout Int.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

class InitViewNestedAddTypeLayout2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
