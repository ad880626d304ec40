/*
 * Returns the stored layout for every item and position, ignoring both.
 */
package com.solvanex.tjk.ui.fulltime

internal class InitViewLambda1AddType1(
    private val layout: Int,
) : (Any, Int) -> Int {
  override fun invoke(_item: Any, _position: Int): Int = layout
}
