/*
 * Always returns the one layout Int it was built with.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

class InitViewNestedAddTypeLayout1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
