package com.solvanex.tjk.ui.task

import kotlin.jvm.internal.Lambda

/**
 * ClassName:       LayoutTypeLambda8Item2
 * @param layout    布局 ID
 */
class LayoutTypeLambda8Item2(private val layout: Int) : Lambda<Int>(2),
    Function2<Any, Int, Int> {
    /**
     * Ignores both arguments and always returns the same layout ID.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
