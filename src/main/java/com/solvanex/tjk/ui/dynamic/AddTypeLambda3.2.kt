package com.solvanex.tjk.ui.dynamic

/**
 * The result is constant: every call returns layout, whatever the receiver or Int.
 */
fun AddTypeLambda3(layout: Int): Any.(Int) -> Int = { layout }
