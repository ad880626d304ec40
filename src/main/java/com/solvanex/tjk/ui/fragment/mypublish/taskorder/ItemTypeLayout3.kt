/*
 * Item-type callback whose result never depends on either argument.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

class ItemTypeLayout3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
