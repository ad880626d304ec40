/*
 * Gives back its fixed layout Int whatever model or position is passed.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

class InitViewAddTypeLayout2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
