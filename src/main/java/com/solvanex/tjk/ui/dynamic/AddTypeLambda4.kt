/*
 * A two-argument function whose result is always the constructor's layout value.
 */
package com.solvanex.tjk.ui.dynamic

import kotlin.jvm.internal.Lambda

internal class AddTypeLambda4(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(_data: Any, _position: Int): Int {
        return layout
    }
}
