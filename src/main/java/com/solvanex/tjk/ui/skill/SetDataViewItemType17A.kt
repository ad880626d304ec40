/*
 * Returns a lambda that yields layout whatever its two arguments are.
 */
package com.solvanex.tjk.ui.skill

fun setDataViewItemType17A(layout: Int): (Any, Int) -> Int = { _, _ -> layout }
