/*
 * Abstracts fetching a paged, filtered following or fan list, and changing one follow, which
 * reports its result as a Boolean.
 */
package com.solvanex.tjk.ui.follow

import com.solvanex.model.ApiModel

interface FollowDataSource {
    suspend fun loadList(
        type: FollowListType,
        pageNo: Int,
        pageSize: Int,
        keyword: String,
        sort: Int,
        userId: Long,
    ): ApiModel<List<FollowUserModel>>

    suspend fun changeFollow(targetUserId: Long, follow: Boolean): Boolean
}
