/*
 * Serializable expandable list item that keeps its group position and expanded state for the BRV
 * adapter.
 */
package com.solvanex.tjk.ui.friendlist

import com.drake.brv.item.ItemExpand

import kotlinx.serialization.Serializable

@Serializable
class GroupFriendItemModel(
    override var itemGroupPosition: Int = 0,
    override var itemExpand: Boolean = false
) :
    ItemExpand {
    /**
     * Null means the item has no child rows.
     */
    override fun getItemSublist(): List<Any?>? = null
}
