/*
 * Constant layout selector: data and position never change the returned id.
 */
package com.solvanex.tjk.ui.enterprise.management

import androidx.annotation.LayoutRes

fun takeOrderItemType2(@LayoutRes layoutId: Int) : (data: Any, position: Int) -> Int = {_, _ ->
    layoutId
}
