/*
 * Group header item for a BRV list that expands into its FriendListModel children; it is
 * serializable and observable through data binding.
 */
package com.solvanex.c2g.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import kotlinx.serialization.Serializable

@Serializable
class GroupFriendModel(
    var groupName: String = "",//分组名
    var userId: Long=0L,
    var orderBy: Int=0,
    var isCheck: Boolean = false,
    var  id:Int=0
) : BaseObservable(), ItemExpand, ItemHover,
    ItemPosition {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            // Notifies bound views so that expanding or collapsing redraws them.
            notifyChange()
        }
    var sublist: MutableList<FriendListModel> = mutableListOf() // 子项列表
    override var itemHover: Boolean = true
    override var itemPosition: Int = 0

    override fun getItemSublist(): List<Any?> {
        // Returns the live sublist, so changing that list changes the expanded children.
        return sublist
    }
}
