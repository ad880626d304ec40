/*
 * Gives every item one fixed layout id; data and position are ignored.
 */
package com.solvanex.tjk.ui.enterprise

/**
 * 用于RecyclerView的数据类型控制
 */
class EnterpriseLayoutTypeTwo (private val layout: Int) :
    ((Any, Int) -> Int) {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
