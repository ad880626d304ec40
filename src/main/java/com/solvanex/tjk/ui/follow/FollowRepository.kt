/*
 * Fetches follow lists and changes follow state by posting JSON bodies through Net's Post inside a
 * coroutine scope, awaiting the decoded response and choosing the endpoint from the list type or
 * follow flag.
 */
package com.solvanex.tjk.ui.follow

import com.drake.net.Post
import com.solvanex.model.ApiModel
import kotlinx.coroutines.coroutineScope

/**
 * 关注仓库：使用 Net 发起请求
 */
class FollowRepository : FollowDataSource {

    override suspend fun loadList(
        type: FollowListType,
        pageNo: Int,
        pageSize: Int,
        keyword: String,
        sort: Int,
        userId: Long
    ): ApiModel<List<FollowUserModel>> = coroutineScope {
        // Any type other than FOLLOWING requests the fans list.
        val path = if (type == FollowListType.FOLLOWING) "tjk/follow/following" else "tjk/follow/fans"
        Post<ApiModel<List<FollowUserModel>>>(path) {
            // All five arguments go into the body unchanged.
            json(
                "pageNo" to pageNo,
                "pageSize" to pageSize,
                "keyword" to keyword,
                "sort" to sort,
                "userId" to userId
            )
        }.await()
    }

    override suspend fun changeFollow(targetUserId: Long, follow: Boolean): Boolean = coroutineScope {
        // A true flag posts to the follow path and false to unfollow; the caller receives the
        // response decoded as a Boolean.
        val path = if (follow) "tjk/follow/follow" else "tjk/follow/unfollow"
        Post<Boolean>(path) {
            json("targetUserId" to targetUserId)
        }.await()
    }
}
