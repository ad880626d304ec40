/*
 * Holds one friend group's header state for an expandable, hovering list: its online and total
 * counts, expanded flag, hover and position fields, and the group's FriendListModel rows returned
 * as its sublist. The count and expand setters call notifyChange so bound views refresh.
 */
package com.solvanex.tjk.ui.friendlist

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import com.solvanex.theme.R
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel
import kotlinx.serialization.Serializable

@Serializable()
class GroupFriendModel(
    var groupName:String="",
    var userId:Long=0,
    var orderBy:Int=0,
    var groupId:Int=0,
) : BaseObservable(),ItemExpand,ItemHover, ItemPosition {

    var totalCount:Int=0
        set(value) {
            field=value
            // notifyChange marks every property of this object as changed, not only this count.
            notifyChange()
        }
    var onlineCount:Int=0
        set(value) {
            field=value
            notifyChange()
        }

    override var itemGroupPosition: Int = 0

    override var itemExpand: Boolean = false
        set(value) {
            field=value
            notifyChange()
        }

    override fun getItemSublist(): List<Any> {
        return sublist
    }

    var sublist: MutableList<FriendListModel> = ArrayList()

    /**
     * Starts true, so each group header is hover-enabled.
     */
    override var itemHover: Boolean = true

    override var itemPosition: Int = 0

    /**
     * For totalCount 12 this gives "/12".
     */
    val totalCountStr: String
        get() = "/$totalCount"

    val onlineCountStr: String
        get() = onlineCount.toString()

    val expandIcon:Int
        get(){
            return if (itemExpand) {
                R.drawable.sy_ic_common_sex_select_arrow
            }else{
                R.drawable.sy_ic_common_sex_select_arrow
            }
        }
}
