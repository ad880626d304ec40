/*
 * Wraps the given layout value in a lambda that ignores its receiver and argument.
 */
package com.solvanex.tjk.ui.dynamic

fun NestedAddTypeLambda1(layout: Int): Any.(Int) -> Int = { layout }
