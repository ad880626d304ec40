/*
 * Supplies one fixed layout id for every item, whatever its data or position.
 */
package com.solvanex.tjk.ui.me

class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
