package com.solvanex.c2g.model

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * Every constructor field has a default, so a payload missing any key still decodes. The body
 * strings are computed once at construction, and copy() recomputes them, discarding anything
 * assigned to remarkNickNameStr.
 */
@Serializable
data class GroupMemberListModel(val avatar: String = "",
    val canManageWalletBalance: Boolean= false, val canViewWalletBalance: Boolean= false,
    val groupId: Long = 0, val id: Long = 0, val inviteUserId: Long = 0, val isDnd: Boolean = false,
    val isMuted: Long = 0, val joinTime: String = "",
    val lastAckMessageId: Long = 0, val messageIdDel: Long = 0,
    val notifyLevel: Long = 0, val permissionType: Int = 0, val adminLevel: Int = 0,
    val quit: Boolean = false, val quitTime: String = "", val remarkGroupName: String = "",
    val remarkNickName: String = "", val top: Boolean = false,
    val userId: Long = 0, val userNickName: String = "",
    val nickname: String = "", var pinyin: String = "", var pinyinA: String = "",
    var isCheck:Boolean = false, var isBan: Boolean = false
) : BaseObservable(), java.io.Serializable {

    // 1 is the group owner, anything else is shown as an admin
    val permissionTypeStr = if (permissionType == 1) "群主" else "管理员"

    // Falls back to the account nickname when no group nickname is set
    val userNickNameStr = if (userNickName.isNotEmpty()) userNickName else nickname

    // Falls back to the group nickname when no remark is set
    var remarkNickNameStr = if (remarkNickName.isNotEmpty()) remarkNickName else userNickName

    /**
     * Only a non-empty avatar goes through prefixQN and size200; an empty one stays empty.
     */
    val memberAvatarStr = if (avatar.isNotEmpty()) {
        avatar.prefixQN().size200()
    } else {
        ""
    }

}
