/*
 * Expandable, serializable group header with a name and count; child rows come from sublist, and
 * toggling expansion notifies bound views.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class GroupFolderModel(
    var name: String = "",
    var totalCount: Int = 0
) : ItemExpand, BaseObservable() {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Excluded from serialization, so a decoded instance starts with an empty child list.
     */
    @Transient
    var sublist: MutableList<Any> = mutableListOf()

    val countStr: String
        get() {
            return "$totalCount"
        }

    override fun getItemSublist(): MutableList<Any> = sublist
}
