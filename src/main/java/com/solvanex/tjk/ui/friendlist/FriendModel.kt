/*
 * Groups friends under an initial string, with each friend's fields and display values. It also
 * has a letter header row that hovers by default. Two display values, avatarAbb and nickname, are
 * worked out once from constructor values when a Friend is built.
 */
package com.solvanex.tjk.ui.friendlist

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemHover
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class FriendModel(
    var initial: String = "",
    var list: List<Friend> = emptyList()
): BaseObservable() {

    /**
     * Only pinyin, pinyinA and isCheck can change after construction. For example, alias "Bo" with
     * friendNickName "Robert" gives nickname "Bo", and an empty alias gives "Robert".
     */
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
        var isCheck: Boolean = false
    ) : BaseObservable() {
        // Thumbnail URL of the avatar, empty when there is no avatar
        val avatarAbb: String = if (friendAvatar.isNotEmpty()) {friendAvatar.prefixQN().size200()} else {""}

        // Alias takes precedence over the friend's own nickname
        val nickname: String = if (alias.isNotEmpty()) {alias} else {friendNickName}
    }

    /**
     * Unlike the two classes above, this header is not marked Serializable.
     */
    data class FriendLetter(
        val letter: String,
        override var itemHover: Boolean = true
    ) : ItemHover
}
