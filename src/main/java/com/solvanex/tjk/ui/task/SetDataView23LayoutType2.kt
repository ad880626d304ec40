/*
 * Layout chooser that ignores both arguments and returns the constructor's layout.
 */
package com.solvanex.tjk.ui.task

class SetDataView23LayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(parent: Any, layout: Int) = this.layout
}
