package com.solvanex.tjk.ui.enterprise

/* Resolves every item to the same layout. */
class SetDataViewLayout17First(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Neither argument is read, so mixed item types share one layout.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
