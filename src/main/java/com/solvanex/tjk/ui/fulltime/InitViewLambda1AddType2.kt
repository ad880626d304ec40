/*
 * Function object giving the same layout value regardless of its arguments.
 */
package com.solvanex.tjk.ui.fulltime

internal class InitViewLambda1AddType2(
    private val layout: Int,
) : (Any, Int) -> Int {
  override fun invoke(_item: Any, _position: Int): Int = layout
}
