/*
 * Loads one page of the detail screen into a shared list. On the first page it fetches the post
 * itself, binds it to the activity's views and adds it to the list. It then fetches twenty
 * comments for the current page and appends them. The refresh layout's index decides which steps
 * run, and a pending jump to a comment is retried after each page until it lands.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.solvanex.model.ApiModel
import com.solvanex.theme.R
import com.solvanex.util.ImageLoadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadInitialData(
    activity: DynamicImgDetailsActivity,
    layout: PageRefreshLayout,
    list: MutableList<Any>
) {
    // Index 1 is the first page or a refresh, so the post header goes first in the list.
    if (layout.index == 1) {
        val dynamicDetailsDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<DynamicDetailsModel>("tjk/share/get") {
                param("uuid", activity.uuid)
            }
        })
        val dynamicDetails = dynamicDetailsDeferred.await()
        list.add(dynamicDetails)
        activity.dymodel = dynamicDetails
        activity.binding.ddmodel = activity.dymodel
        activity.binding.tvSendName.text = dynamicDetails.nick
        
        ImageLoadUtils.loadCircleImage(
            activity,
            dynamicDetails.avatarStr,
            activity.binding.ivUserAvater,
            R.drawable.ic_logo
        )
    }
    
    val commentsDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<ApiModel<List<DynamicCommentModel>>>("tjk/shareTalk/query") {
            json(buildMap {
                put("pageNo", layout.index)
                put("pageSize", 20)
                put("uuid", activity.uuid)
                put("sort", activity.sort)
                // rootId only narrows the first page; later pages are queried without it.
                if (activity.rootId > 0 && layout.index == 1) put("rootId", activity.rootId)
            })
        }
    })
    val comments = commentsDeferred.await()
    if (layout.index == 1) {
        activity.isCommentEmpty = comments.list?.isEmpty() == true
        activity.ivEmpty?.visibility = if (!activity.isCommentEmpty) View.GONE else View.VISIBLE
    }
    list.addAll(comments.list ?: emptyList())
    // Only an empty page ends paging, so a full last page still triggers one more, empty, request.
    layout.addData(list, hasMore = { comments.list?.isNotEmpty() == true })
    if (!activity.hasLocatedInitialComment && activity.commentId > 0) {
        activity.binding.rvCommit.post {
            // Checked again because an earlier posted runnable may already have located the
            // comment.
            if (!activity.hasLocatedInitialComment) {
                activity.hasLocatedInitialComment = activity.binding.rvCommit.scrollToDynamicComment(activity.commentId.toLong())
            }
        }
    }
}
