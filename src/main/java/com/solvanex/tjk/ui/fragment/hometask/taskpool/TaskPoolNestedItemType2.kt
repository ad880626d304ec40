/*
 * Constant view-type resolver: each call returns the layout passed in.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

internal class TaskPoolNestedItemType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
