package com.solvanex.tjk.ui.dynamic

/**
 * The returned lambda ignores its receiver and Int argument and always yields layout.
 */
fun AddTypeLambda1(layout: Int): Any.(Int) -> Int = { layout }
