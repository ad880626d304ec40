/*
 * Builds a selector that yields layoutId for every item and position.
 */
package com.solvanex.tjk.ui.enterprise.management

import androidx.annotation.LayoutRes

fun takeOrderItemType1(@LayoutRes layoutId: Int) : (data: Any, position: Int) -> Int = {_, _ ->
    layoutId
}
