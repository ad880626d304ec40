/*
 * Holds one group member's admin record, read through kotlinx.serialization, and derives a role
 * label, a display name and a resized avatar URL once at construction; subGroupMemberVoList nests
 * further records of the same type.
 */
package com.solvanex.c2g.model

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
class GroupAdminModel(
    var is_edit: Boolean = false,
    val userId: Long = 0,
    val canViewWalletBalance: Boolean = false,
    val canManageWalletBalance: Boolean = false,
    val adminCreatorId: Long = 0,
    val adminLevel: Int = 0,
    val avatar: String = "",
    val groupId: Long = 0L,
    val id: Long = 0L,
    val inviteUserId: Long = 0L,
    val isDnd: Boolean = false,
    val isMuted: Int = 0,
    val joinTime: Long = 0L,
    val lastAckMessageId: Long = 0L,
    val messageIdDel: String = "",
    val notifyLevel: Int = 0,
    var permissionType: Int = 0,
    val quit: Boolean = false,
    val quitTime: Long = 0L,
    val remarkGroupName: String = "",
    val remarkNickName: String = "",
    val subGroupMemberVoList: List<GroupAdminModel> = listOf(),
    val top: Boolean = false,
    var isCheck: Boolean = false,
    val userNickName: String = "",
    var isMore: Boolean = false
) : BaseObservable() {
    /**
     * Fixed at construction, so assigning permissionType later leaves this label unchanged; 1
     * gives the owner label and any other value gives the admin label.
     */
    val permissionTypeStr: String = if (permissionType == 1) {
        "群主"
    } else {
        "管理员"
    }

    /**
     * A non-empty group remark name takes precedence over the user's own nickname.
     */
    val name: String = if (remarkGroupName.length > 0) {
        remarkGroupName
    } else {
        userNickName
    }

    /**
     * An empty avatar stays empty instead of getting the prefix and size suffix applied.
     */
    val avatarAbb: String = if (avatar.length > 0) {
        avatar.prefixQN().size200()
    } else {
        ""
    }
}
