package com.solvanex.tjk.ui.dynamic

/**
 * The receiver and Int are unused; the lambda always returns layout.
 */
fun AddTypeLambda4(layout: Int): Any.(Int) -> Int = { layout }
