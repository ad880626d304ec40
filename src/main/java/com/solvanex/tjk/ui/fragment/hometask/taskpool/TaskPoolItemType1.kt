/*
 * Maps every item and position to the same fixed layout id.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

internal class TaskPoolItemType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
