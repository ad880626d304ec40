/*
 * Acts as a fixed two-argument function: it ignores both the item and the Int, and returns the
 * layout given at construction.
 */
package com.solvanex.tjk.ui.task

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TaskDetailsActivitySetDataViewAddType1(private val layout: Int) : Lambda<Int>(2), Function2<Any,Int,Int> {
    override fun invoke(item: Any, params: Int): Int {
        return layout
    }
}
