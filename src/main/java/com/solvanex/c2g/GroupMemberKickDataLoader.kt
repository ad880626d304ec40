/*
 * Rebuilds the activity's list rows for a group member screen, choosing the source and the row
 * layout by the activity's isAdmin mode. Modes 0 and 3 read members from the intent, and every
 * other mode posts to the member-list endpoint. Admins (permissionType 1 or 2) become
 * GroupAdminModel rows sorted by type, while ordinary members stay in friendlist. The members are
 * then sorted by pinyin and added under letter headers. The function mutates the activity's
 * models, friendlist and adminList in place, then binds the rows, enables or greys the button, and
 * shows the empty state.
 */
package com.solvanex.c2g

import androidx.core.content.ContextCompat
import com.drake.brv.utils.models
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.c2g.model.FriendModel
import com.solvanex.c2g.model.GroupAdminModel
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.c2g.util.MakeFriendUtils
import com.solvanex.datastore.AccountConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on the network call in the non-intent modes, and any exception from await reaches the
 * caller after models has already been cleared.
 */
suspend fun loadGroupMemberKickData(activity: GroupMemberKickActivity, scope: CoroutineScope) {
    // Clearing first keeps a repeated load from appending duplicate rows.
    activity.models.clear()
    // Modes 0 and 3 take the member list from the intent; the other modes load it from the server
    if (activity.isAdmin == 3 || activity.isAdmin == 0) {
        // The safe cast falls back to an empty list when the extra is missing or is not a
        // MutableList, but the element type is not checked.
        activity.friendlist =
            activity.intent.getSerializableExtra("groupMemberlist") as? MutableList<GroupMemberListModel>
                ?: mutableListOf()
        // The stable sortedBy puts type 1 before type 2, so types [2,1,1] come out as [1,1,2].
        activity.adminList = activity.friendlist
            .filter { it.permissionType == 1 || it.permissionType == 2 }
            .map {
                GroupAdminModel(
                    userId = it.userId,
                    avatar = it.avatar,
                    userNickName = it.userNickNameStr,
                    permissionType = it.permissionType,
                )
            }
            .sortedBy { it.permissionType }
            .toMutableList()

        // The members are copied out before the in-place clear, because clearing first would leave
        // nothing to filter.
        val members = activity.friendlist
            .filter { it.permissionType == 0 }
        activity.friendlist.clear()
        activity.friendlist.addAll(members)

        if (activity.isAdmin == 0) {
            // Admins that canRemoveAdminMember rejects are marked with is_edit.
            activity.adminList.forEach { admin ->
                admin.is_edit = !activity.canRemoveAdminMember(admin)
            }
        } else if (activity.permissionType == 2) {
            // Reached only in mode 3 when the activity's own permissionType is 2, and it sets
            // is_edit only on type-2 admin rows.
            activity.adminList.forEach { admin ->
                if (admin.permissionType == 2) {
                    admin.is_edit = true
                }
            }
        }

        // The admin rows go in before the letter-grouped members, so they head the list.
        activity.models.addAll(activity.adminList)
    } else {
        // The response replaces friendlist, and the request sends groupId as its JSON body.
        activity.friendlist = scope.Post<MutableList<GroupMemberListModel>>("im/group/member/list") {
            json("groupId" to activity.groupId)
        }.await()

        when (activity.isAdmin) {
            1, 2 -> {
                activity.adminList = activity.friendlist
                    .filter { it.permissionType == 1 || it.permissionType == 2 }
                    .map {
                        GroupAdminModel(
                            userId = it.userId,
                            avatar = it.avatar,
                            userNickName = it.userNickNameStr,
                            permissionType = it.permissionType,
                        )
                    }
                    .sortedBy { it.permissionType }
                    .toMutableList()

                val members = activity.friendlist
                    .filter { it.permissionType == 0 }
                activity.friendlist.clear()
                activity.friendlist.addAll(members)
                // Type-2 admins are relabelled 3 after sorting, so [1,2] becomes [1,3] and its
                // order is unchanged.
                activity.adminList.filter { it.permissionType == 2 }
                    .forEach { it.permissionType = 3 }
                activity.models.addAll(activity.adminList)
            }

            // Drops admins from friendlist without touching adminList or adding admin rows.
            4 -> {
                val members = activity.friendlist
                    .filter { it.permissionType == 0 }
                activity.friendlist.clear()
                activity.friendlist.addAll(members)
            }

            5 -> {
                activity.adminList = activity.friendlist
                    .filter { it.permissionType == 1 || it.permissionType == 2 }
                    .map {
                        GroupAdminModel(
                            userId = it.userId,
                            avatar = it.avatar,
                            userNickName = it.userNickNameStr,
                            permissionType = it.permissionType,
                        )
                    }
                    .sortedBy { it.permissionType }
                    .toMutableList()

                val members = activity.friendlist
                    .filter { it.permissionType == 0 }
                activity.friendlist.clear()
                activity.friendlist.addAll(members)

                activity.models.addAll(activity.adminList)
            }

            // Keeps admins among the members and removes only the current user, then adds whatever
            // adminList already holds, since it is not rebuilt here.
            6, 7 -> {
                activity.friendlist.removeIf { it.userId == AccountConfig.uid }
                activity.models.addAll(activity.adminList)
            }
        }
    }

    // Runs for every remaining member in all modes. Any isAdmin value that matches no branch keeps
    // the full fetched list.
    activity.friendlist.forEach { item ->
        item.pinyin = MakeFriendUtils.getPinYin(item.userNickNameStr)
        item.pinyinA = MakeFriendUtils.getPinYinFirstLetter(item.userNickNameStr)
    }

    // Orders by first letter, then breaks ties by the full pinyin.
    activity.friendlist.sortWith(compareBy<GroupMemberListModel> { it.pinyinA }.thenBy { it.pinyin })

    LogCat.d(activity.friendlist.toString())

    val friendsByLetter = activity.groupByFriend(activity.friendlist)
    // Each key adds a FriendLetter header followed by its members, in the map's key order. The !!
    // relies on each key coming from the same map.
    for (key in friendsByLetter.keys) {
        val items = friendsByLetter[key]
        activity.models.add(FriendModel.FriendLetter(key.toString()))
        activity.models.addAll(items!!)
    }

    activity.binding.rvFriend.models = activity.models

    // In mode 0 the button is also enabled when there are no ordinary members but at least one
    // admin passes canRemoveAdminMember.
    val rejectEnabled = if (activity.isAdmin == 0) {
        activity.friendlist.isNotEmpty() || activity.adminList.any { activity.canRemoveAdminMember(it) }
    } else {
        activity.friendlist.isNotEmpty()
    }
    activity.binding.btnAddGroup.changeSoildColor(
        ContextCompat.getColor(
            activity,
            if (rejectEnabled) com.solvanex.theme.R.color.color1_0096F3 else com.solvanex.theme.R.color.color1_999999
        )
    )
    // A greyed button is also made unclickable, so the colour and the click state stay in step.
    activity.binding.btnAddGroup.isClickable = rejectEnabled

    // The empty state is only shown here and is never hidden when rows exist.
    if (activity.models.isEmpty()) {
        activity.binding.state.showEmpty()
    }
}
