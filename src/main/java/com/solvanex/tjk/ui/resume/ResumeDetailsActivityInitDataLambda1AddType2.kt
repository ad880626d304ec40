/*
 * Layout chooser giving the same stored layout id for every item.
 */
package com.solvanex.tjk.ui.resume

class ResumeDetailsActivityInitDataLambda1AddType2(private val layout:Int):(Any,Int)->Int{
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
