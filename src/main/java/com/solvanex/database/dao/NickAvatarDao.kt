/*
 * Reads and writes the nick_avatar rows of nicknames, remarks and avatars, and the three default
 * methods route by type to either the group-row query or the member-row query. A member row is
 * found by user_id and group_id together, while the updates that take only userId change that
 * user's rows in every group.
 */
package com.solvanex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solvanex.database.model.NickAvatarModel

/**
 * type 1 is a group's own row (keyed by groupId); any other type is a user's row in a group
 * (keyed by userId and groupId).
 */
@Dao
interface NickAvatarDao {

    /**
     * The table has no unique index on user_id and group_id, so inserting the same pair twice
     * leaves two rows; count() can check for an existing row first.
     */
    @Insert
    fun insertNickAvatar(friend: NickAvatarModel): Long

    /**
     * If several rows share the pair, only one of them is returned.
     */
    @Query("select * from nick_avatar WHERE user_id = :userId AND group_id = :groupId")
    fun selectFriendNickAvatar(userId: Long, groupId: Long): NickAvatarModel?

    @Query("select * from nick_avatar WHERE group_id = :groupId AND type = 1")
    fun selectGroupNickAvatar(groupId: Long): NickAvatarModel?

    @Query("SELECT COUNT(1) FROM nick_avatar WHERE user_id = :userId")
    fun countFriendNickAvatarRemark(userId: Long): Int

    @Query("SELECT COUNT(1) FROM nick_avatar WHERE user_id = :userId AND group_id = :groupId")
    fun countFriend(userId: Long, groupId: Long): Int

    @Query("SELECT COUNT(1) FROM nick_avatar WHERE group_id = :groupId AND type = 1")
    fun countGroup(groupId: Long): Int

    @Query("SELECT * FROM nick_avatar WHERE user_id IN (:userIds) AND group_id = :groupId")
    fun listFriendNickAvatarByIds(userIds: List<Long>, groupId: Long): List<NickAvatarModel>

    @Query("SELECT COUNT(1) FROM nick_avatar WHERE user_id = :userId AND group_id = :groupId")
    fun countFriendNickAvatarById(userId: Long, groupId: Long): Int

    @Query("UPDATE nick_avatar SET nickname = :nickName, remark = :remark, avatar = :avatar WHERE user_id = :userId AND group_id = :groupId")
    fun updateFriendNickAvatar(nickName: String, remark: String, avatar: String, userId: Long, groupId: Long): Int

    /**
     * No group filter: the user's nickname and avatar change in every row for that user.
     */
    @Query("UPDATE nick_avatar SET nickname = :nickName, avatar = :avatar WHERE user_id = :userId")
    fun updateFriendNickAvatar(nickName: String, avatar: String, userId: Long): Int

    @Query("UPDATE nick_avatar SET nickname = :nickName, remark = :remark, avatar = :avatar WHERE group_id = :groupId AND type = 1")
    fun updateGroupNickAvatar(nickName: String, remark: String, avatar: String, groupId: Long): Int

    /**
     * Changes the remark only in the given group; the other groups keep their remarks.
     */
    @Query("UPDATE nick_avatar SET remark = :remark WHERE user_id = :userId AND group_id = :groupId")
    fun updateFriendRemark(remark: String, userId: Long, groupId: Long): Int

    @Query("UPDATE nick_avatar SET nickname = :nickName WHERE user_id = :userId")
    fun updateFriendNickName(nickName: String, userId: Long): Int

    @Query("UPDATE nick_avatar SET avatar = :avatar WHERE user_id = :userId")
    fun updateFriendAvatar(avatar: String, userId: Long): Int

    fun selectNickAvatar(userId: Long, groupId: Long, type: Int): NickAvatarModel? {
        return if (type == 1) selectGroupNickAvatar(groupId) else selectFriendNickAvatar(userId, groupId)
    }

    fun updateNickAvatar(nickName: String, remark: String, avatar: String, userId: Long, groupId: Long, type: Int): Int {
        return if (type == 1) updateGroupNickAvatar(nickName, remark, avatar, groupId) else updateFriendNickAvatar(nickName, remark, avatar, userId, groupId)
    }

    /**
     * type defaults to 0, so count(5, 9) counts member rows for user 5 in group 9, while count(5,
     * 9, 1) counts the own row of group 9 and ignores the user id.
     */
    fun count(userId: Long, groupId: Long, type: Int = 0): Int {
        return if (type == 1) countGroup(groupId) else countFriend(userId, groupId)
    }
}
