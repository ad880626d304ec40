/*
 * Returns the stored layout for every item and position, ignoring both arguments.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

class TabPartReviewFragmentInitViewAddType1: (Any, Int) -> Int {

    private val layout: Int

    constructor(layout: Int) {
        this.layout = layout
    }

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
