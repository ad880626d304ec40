/*
 * Item-type function returning one fixed layout id for every model and position.
 */
package com.solvanex.c2g

class TopMessageLayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
