/*
 * Holds one group notice and exposes it to data binding. The status, statusText and showAction
 * getters are Bindable, so notifyChange refreshes views bound to them. The avatar URL and the
 * long-message flag are derived from the stored fields.
 */
package com.solvanex.tjk.ui.friendlist

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class GroupNoticeModel(
    val id: Long = 0,
    val listType: Int = 0,
    val targetUserId: Long = 0,
    val targetUserName: String = "",
    val targetUserAvatar: String = "",
    val groupId: Long = 0,
    val groupName: String = "",

    @get:Bindable
    var status: Int = 0,

    @get:Bindable
    var statusText: String = "",

    @get:Bindable
    var showAction: Boolean = false,

    val message: String = "",

    var isRead: Int = 0,

    val createdAt: String = "",

    val handleTime: String = "",

    val expireTime: String = ""
) : BaseObservable() {
    override fun notifyChange() {
        super.notifyChange()
    }

    /**
     * URLs starting with "http" are used as given; any other value goes through prefixQN, then
     * size200. It is computed once, on first access.
     */
    val avatarUrl by lazy {
        if (targetUserAvatar.startsWith("http")) targetUserAvatar else size200(
            prefixQN(
                targetUserAvatar
            )
        )
    }

    /**
     * Set once, at construction: a 15-character message gives true and a 14-character one gives
     * false.
     */
    val isMore: Boolean = message.length > 0 && message.length > 14

}
