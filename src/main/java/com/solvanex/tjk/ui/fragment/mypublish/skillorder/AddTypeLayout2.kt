package com.solvanex.tjk.ui.fragment.mypublish.skillorder

/**
 * Item type mapping that always resolves to the given layout.
 */
class AddTypeLayout2(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * Model and position are ignored, so every item maps to the same layout.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
