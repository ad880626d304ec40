package com.solvanex.tjk.ui.search

// Item type resolver that always yields the given layout.
class ItemTypeLambda11_10_8_1(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Ignores the item and position; every item gets the same layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
