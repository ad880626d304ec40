/*
 * Returns one fixed layout for any item and position.
 */
package com.solvanex.tjk.ui.poolstandalone

private class FullTimePoolLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
