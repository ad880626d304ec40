/*
 * Maps any item and position to one fixed layout id, just like ConstantLayoutType1.
 */
package com.solvanex.tjk.ui.skill

private class ConstantLayoutType2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
