/*
 * Gives a layout picker that ignores both arguments and always returns the one stored layout id.
 */
package com.solvanex.tjk.ui.skill

/**
 * 不论条目与位置，总是返回同一个布局。
 */
private class ConstantLayoutType1(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
