package com.solvanex.tjk.ui.enterprise

/* Resolves every item to the same layout. */
class SetDataViewLayout21Second(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored; any item maps to this layout.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
