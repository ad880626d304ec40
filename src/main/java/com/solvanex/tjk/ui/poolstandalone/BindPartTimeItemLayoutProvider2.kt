/*
 * Maps any model and position to the one layout given at construction.
 */
package com.solvanex.tjk.ui.poolstandalone

class BindPartTimeItemLayoutProvider2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
