package com.solvanex.tjk.ui.task

/**
 * Ignores its arguments and always returns the layout it was built with.
 */
class InitViewAddType2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
