/*
 * Returns the given layout for any nested item, whatever its position.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

internal class TaskPoolNestedItemType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
