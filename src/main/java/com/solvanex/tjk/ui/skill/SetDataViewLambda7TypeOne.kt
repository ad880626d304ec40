/*
 * Returns the stored viewType whatever item and position it receives.
 */
package com.solvanex.tjk.ui.skill

class SetDataViewLambda7TypeOne(private val viewType: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(data: Any, position: Int): Int {
        return viewType
    }
}
