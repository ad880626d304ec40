/*
 * Ignores the item and position, and always returns one layout.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

internal class TaskPoolItemType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
