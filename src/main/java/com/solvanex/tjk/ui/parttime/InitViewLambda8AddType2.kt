package com.solvanex.tjk.ui.parttime

// Always yields the same item layout, whatever the model and position.
internal class InitViewLambda8AddType2(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Returns the constructor's layout id unchanged; it is never checked here.
     */
    override fun invoke(model: Any, position: Int): Int = layout
}
