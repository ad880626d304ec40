/*
 * Removes one member by posting their user id with the activity's group id; a true result shows a
 * toast and drops that model from the list.
 */
package com.solvanex.c2g

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.common.ext.gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.banSetting(activity: GroupMemberKickActivity, model: GroupMemberListModel) =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        banSettingPost("im/group/member/mute/remove") {
            gson(
                "memberIds" to listOf(model.userId),
                "groupId" to activity.groupId
            )
        }
    }).await().apply {
        if (this) {
            "\u79fb\u9664\u6210\u529f".toast()
            activity.binding.apply {
                rvFriend.apply {
                    // The index is read before removal so notifyItemRemoved gets the position the
                    // item held.
                    val index = mutable.indexOf(model)
                    mutable.remove(model)
                    bindingAdapter.notifyItemRemoved(index)
                }
            }
        }
    }
