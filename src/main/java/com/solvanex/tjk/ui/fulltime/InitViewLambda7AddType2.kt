/*
 * Ignores item and position and always answers with its layout.
 */
package com.solvanex.tjk.ui.fulltime

internal class InitViewLambda7AddType2(
    private val layout: Int,
) : (Any, Int) -> Int {
  override fun invoke(_item: Any, _position: Int): Int = layout
}
