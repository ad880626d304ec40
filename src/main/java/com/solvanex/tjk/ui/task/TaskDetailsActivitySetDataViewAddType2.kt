/*
 * Returns the constructor's layout on every call, whatever item and Int are passed in.
 */
package com.solvanex.tjk.ui.task

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TaskDetailsActivitySetDataViewAddType2(private val layout: Int) : Lambda<Int>(2), Function2<Any,Int,Int> {
    override fun invoke(item: Any, params: Int): Int {
        return layout
    }

}
