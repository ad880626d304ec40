package com.solvanex.tjk.ui.dynamic

/**
 * The returned lambda ignores its receiver and argument, and always returns layout.
 */
fun AddTypeLambda2(layout: Int): Any.(Int) -> Int = { layout }
