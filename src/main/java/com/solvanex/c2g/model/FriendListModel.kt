/*
 * Friend-list row model with a default for every field, observable for data binding and carrying
 * the list adapter's expand, hover and position state. The avatar thumbnail and display nickname
 * are computed once at construction from immutable fields.
 */
package com.solvanex.c2g.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class FriendListModel(
    val friendAvatar: String="",
    val avatarThumb: String="",
    val type: Int=0,
    val friendNickName: String="",
    val alias: String="",
    val mobile: String="",
    val goldNo: String="",
    val createdAt: String="",
    val friendId: Long=0,
    val groupId: Int=0,
    val status: Int=0,
    val state: Int=0,
    val realAuth: Int=0,
    val groupName: String="",
    val id: Int=0,
    val isBlocked: Boolean=false,
    val online: Boolean=false,
    val relation: Int=0,
    val remark: String="",
    val sessionId: Int=0,
    val sessionType: Int=0,
    val userId: Long=0,
    val video: String="",
    val view: String="",
    var pinyin:String="",
    var pinyinA:String="",
    var isCheck: Boolean = false,
    var isFrienGroup:Boolean = false,
    override var itemGroupPosition: Int = 0,
    override var itemExpand: Boolean = false,
) : BaseObservable(), ItemExpand,ItemHover,ItemPosition{
    /**
     * Not constructor parameters, so copy() resets these and equals/hashCode ignore them.
     */
    override var itemHover: Boolean = true
    override var itemPosition: Int = 0

    // Thumbnail URL derived from the friend's avatar
    val avatarAbb: String = if (friendAvatar.isNotEmpty()) {
        // Only a non-empty avatar goes through prefixQN and size200; otherwise the thumbnail is
        // empty.
        friendAvatar.prefixQN().size200()
    } else {
        ""
    }

    // Alias takes precedence over the friend's own nickname
    val nickname: String = if (alias.isNotEmpty()) {
        // Example: alias "Bob" with nickname "Robert" gives "Bob"; an empty alias falls back to
        // "Robert", even if that is empty too.
        alias
    } else {
        friendNickName
    }

    /**
     * A null sublist means expanding this item adds no child rows.
     */
    override fun getItemSublist(): List<Any>? {
           return  null
        }
}
