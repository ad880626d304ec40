/*
 * Supplies one fixed layout id for every item and position.
 */
package com.solvanex.tjk.ui.fragment.hometask

internal class DynamicListLayoutOne(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
