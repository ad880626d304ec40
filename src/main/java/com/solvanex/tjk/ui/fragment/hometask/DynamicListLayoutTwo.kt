/*
 * Returns the same layout id regardless of item or position.
 */
package com.solvanex.tjk.ui.fragment.hometask

internal class DynamicListLayoutTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
