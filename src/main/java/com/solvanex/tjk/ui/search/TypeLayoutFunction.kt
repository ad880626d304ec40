/*
 * Ignores item and index and returns the same layout id for every call.
 */
package com.solvanex.tjk.ui.search

class TypeLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
