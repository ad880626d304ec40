/*
 * Wraps one search result decoded with kotlinx serialization, where every field has a default so
 * missing keys still decode. Display strings are computed once from the constructor values, with
 * type choosing between the friend and group variants.
 */
package com.solvanex.tjk.ui.friend

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class SearchFriendGrouModel constructor(
    val avatar: String = "",
    val avatarThumb: String = "",
    val id: Long = 0L,
    val groupId: Long = 0L,
    val userId: Long = 0L,
    val accountNumber: Long = 0L,
    val level: Int = 0,
    val levelName: String = "",
    val memberCount: Int = 0,
    val nickname: String = "",
    val permissionType: Int = 0,
    val remark: String = "",
    val type: Int = 0,
    val isFriend: Boolean = false,
    val isJoined: Boolean = false
) : BaseObservable() {
    /**
     * An empty avatar stays empty instead of getting the URL prefix and size suffix.
     */
    val avatarStr = if (avatar.isNotEmpty()) {
        avatar.prefixQN().size200()
    } else ""

    /**
     * For any non-zero type, the member count goes in full-width parentheses, so "A" with 5
     * members becomes "A（5）".
     */
    val nicknameStr = if (type == 0)
        nickname
    else {
        "$nickname（$memberCount）"
    }
    // Action label: type 0 is a user (add friend), otherwise a group (join)
    val typeStr = if (type == 0)
        /**
         * The label is empty once already friends or joined.
         */
        if (!isFriend)
            "添加"
        else
            ""
    else {
        if (!isJoined)
            "加入"
        else
            ""
    }
    val idStr = id.toString()
    val accountNumberStr = accountNumber.toString()
}
