/*
 * Returns the same stored layout Int for every model and position.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

class InitViewAddTypeLayout1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
