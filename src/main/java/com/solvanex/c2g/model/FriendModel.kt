/*
 * Groups friends under one initial letter for a grouped contact list, with each Friend deriving
 * its display avatar and name once at construction. FriendLetter is the separate letter-header
 * item type for that list.
 */
package com.solvanex.c2g.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemHover
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class FriendModel(
    var initial: String = "",
    var list: List<Friend> = emptyList(),
) : BaseObservable() {
    @Serializable
    data class Friend(
        val friendAvatar: String = "",
        val type: Int = 0,
        val friendNickName: String = "",
        val alias: String = "",
        val createdAt: String = "",
        val friendId: Long = 0,
        val groupId: Int = 0,
        val blockUserId: Long = 0,
        val groupName: String = "",
        val id: Int = 0,
        val isBlocked: Boolean = false,
        val online: Boolean = false,
        val relation: Int = 0,
        val remark: String = "",
        val sessionId: String = "",
        val sessionType: Int = 0,
        val userId: Long = 0,
        val video: String = "",
        val view: String = "",
        var pinyin: String = "",
        var pinyinA: String = "",
        var isCheck:Boolean = false
    ) : BaseObservable(){
        /**
         * Blank avatars stay blank so no prefix or size suffix is added to an empty path; the
         * value is fixed when the object is built.
         */
        val avatarAbb = if (friendAvatar.isNotEmpty()) friendAvatar.prefixQN().size200() else ""
        /**
         * A non-empty alias wins: alias "Bo" with friendNickName "Robert" gives "Bo", while an
         * empty alias falls back to "Robert".
         */
        val nickname = if (alias.isNotEmpty()) alias else friendNickName
    }

    /**
     * itemHover defaults to true, so each letter header is marked as a hover header unless created
     * otherwise.
     */
    data class FriendLetter(
        val letter: String,
        override var itemHover: Boolean = true,
    ) : ItemHover
}
