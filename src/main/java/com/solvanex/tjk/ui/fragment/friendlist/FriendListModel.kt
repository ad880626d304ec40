/*
 * Holds one friend entry for a list, combining the serializable profile fields with mutable state
 * the BRV list library reads for grouping, expansion, hovering and position. Two display values,
 * avatarAbb and nickname, are worked out once when the object is built, from fields that never
 * change afterward.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class FriendListModel(
    val friendAvatar: String = "",
    val avatar: String = "",
    val avatarThumb: String = "",
    val type: Int = 0,
    val friendNickName: String = "",
    val alias: String = "",
    val mobile: String = "",
    val goldNo: String = "",
    val createdAt: String = "",
    val friendId: Long = 0,
    val groupId: Int = 0,
    val status: Int = 0,
    val state: Int = 0,
    val realAuth: Int = 0,
    val groupName: String = "",
    val id: Int = 0,
    val isBlocked: Boolean = false,
    var online: Boolean = false,
    var onlineStatusText: String = "",
    val relation: Int = 0,
    val remark: String = "",
    val sessionId: Int = 0,
    val sessionType: Int = 0,
    val userId: Long = 0,
    val video: String = "",
    val view: String = "",
    var pinyin: String = "",
    var pinyinA: String = "",
    var isCheck: Boolean = false,
    var creditWeight: Int = 0,
    val credit: Int = 0,
    val creditTag: String = "",
    override var itemGroupPosition: Int = 0,
    override var itemExpand: Boolean = false,
    val enterpriseAuth: Int = 0,
) : BaseObservable(), ItemExpand, ItemHover, ItemPosition {
    /**
     * Starts as true, so every entry is eligible to hover unless it is set to false later.
     */
    override var itemHover: Boolean = true
    override var itemPosition: Int = 0

    /**
     * An empty friendAvatar yields "" without calling prefixQN or size200. Otherwise the path goes
     * through prefixQN first, and size200 is applied to that result.
     */
    val avatarAbb: String = if (friendAvatar.isNotEmpty()) (size200(prefixQN(friendAvatar))) else ""

    /**
     * A non-empty alias takes priority. For example, alias "" with friendNickName "Lin" gives
     * "Lin".
     */
    val nickname: String = if (alias.isNotEmpty()) alias else friendNickName

    /**
     * Returning null gives the entry no child items, so expanding it reveals nothing.
     */
    override fun getItemSublist(): MutableList<Any>? {
        return null
    }

}
