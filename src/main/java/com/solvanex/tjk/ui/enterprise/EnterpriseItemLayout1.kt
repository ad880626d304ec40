package com.solvanex.tjk.ui.enterprise

// Resolves every item of the registered type to the same layout
class EnterpriseItemLayout1(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored, so every item gets the constructor's layout.
     */
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }

}
