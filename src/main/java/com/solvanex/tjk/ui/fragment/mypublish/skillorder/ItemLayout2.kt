/*
 * Returns the same layout id for every item and position.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

/** RecyclerView 每个条目的布局ID */
class ItemLayout2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
