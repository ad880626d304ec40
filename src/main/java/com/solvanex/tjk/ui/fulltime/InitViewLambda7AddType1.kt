/*
 * Maps any item at any position to the one fixed layout.
 */
package com.solvanex.tjk.ui.fulltime

internal class InitViewLambda7AddType1(
    private val layout: Int,
) : (Any, Int) -> Int {
  override fun invoke(_item: Any, _position: Int): Int = layout
}
