/*
 * Layout chooser for addType that returns its constructor layout for any model and position.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

// addType 的布局选择：不论条目和位置，始终返回同一个布局
public final class InitViewLambda7Lambda3Lambda1AddType2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int = layout
}
