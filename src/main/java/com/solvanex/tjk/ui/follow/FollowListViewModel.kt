/*
 * Holds the follow list's current type, keyword and sort, and passes them with a fixed page size
 * of 20 into each page request. The setters only store values, so changes apply from the next
 * loadPage call. toggleFollow works out the new follow flag from the user's current status.
 */
package com.solvanex.tjk.ui.follow

import androidx.lifecycle.ViewModel

import com.solvanex.model.ApiModel

class FollowListViewModel : ViewModel() {
    private val repository: FollowDataSource = FollowRepository()

    var listType: FollowListType = FollowListType.FOLLOWING
        private set
    var keyword: String = ""
        private set
    var sort: Int = SORT_COMPREHENSIVE
        private set

    fun selectList(type: FollowListType) {
        listType = type
    }

    fun updateKeyword(value: String) {
        // Trimmed, so "  abc " is sent as "abc" and a whitespace-only entry becomes an empty
        // keyword.
        keyword = value.trim()
    }

    fun updateSort(value: Int) {
        sort = value
    }

    suspend fun loadPage(pageNo: Int, otherUserId: Long): ApiModel<List<FollowUserModel>> {
        return repository.loadList(
            type = listType,
            pageNo = pageNo,
            pageSize = PAGE_SIZE,
            keyword = keyword,
            sort = sort,
            userId = otherUserId,
        )
    }

    suspend fun toggleFollow(user: FollowUserModel): Boolean {
        // A status of 1 (followed) or 2 (mutual) asks to unfollow with false; null, 0 or any other
        // value asks to follow with true.
        val followFlag = when (user.followStatus ?: 0) {
            1, 2 -> false
            else -> true
        }
        return repository.changeFollow(user.userId, followFlag)
    }

    companion object {
        const val SORT_COMPREHENSIVE = 1
        const val SORT_LATEST = 2
        const val SORT_EARLIEST = 3

        const val FOLLOWED = 1
        const val MUTUAL = 2

        private const val PAGE_SIZE = 20
    }
}
