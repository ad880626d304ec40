/*
 * Item-type callback that returns the same layout for every model and position.
 */
package com.solvanex.tjk.ui.widget

/**
 * 始终返回注册时给定的item布局
 */

class ItemTypeLayout1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
