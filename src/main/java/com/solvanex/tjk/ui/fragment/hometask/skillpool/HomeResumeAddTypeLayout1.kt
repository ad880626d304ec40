package com.solvanex.tjk.ui.fragment.hometask.skillpool

/**
 * @desc   : 添加布局类型
 */
internal class HomeResumeAddTypeLayout1(private val layout: Int) : (Any, Int) -> Int{
    /**
     * Invokes the function or lambda with the given parameters.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        // Ignores item and position, so every item gets this layout.
        return layout
    }
}
