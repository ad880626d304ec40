/*
 * Returns the layout id it was built with for any model and position.
 */
package com.solvanex.tjk.ui.enterprise

class SetDataViewLambda19AddType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = layout
}
