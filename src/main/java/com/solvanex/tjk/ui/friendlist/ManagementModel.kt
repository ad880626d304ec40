/*
 * Holds one drag-enabled list row for a user's group, and tells bound views to refresh whenever
 * its check flag is set.
 */
package com.solvanex.tjk.ui.friendlist

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import kotlinx.serialization.Serializable

@Serializable
data class ManagementModel(
    override var itemOrientationDrag: Int = 0,
    var groupName: String ="",
    var userId: Long=0,
    var sort: Int=0,
    var groupId: Int = 0
) : BaseObservable(), ItemDrag {
    //代表是否选中
    var isCheck = false
        set(value) {
            field = value
            // This fires on every assignment, even when the value is unchanged.
            notifyChange()
        }
}
