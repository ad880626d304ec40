/*
 * Loads a page of comments for a dynamic into a PageRefreshLayout; on page 1 it first fetches the
 * dynamic's details, puts them first in the list and stores them on the pop and its binding. After
 * the data is shown, a posted scroll tries to reach the pop's target comment.
 */
package com.solvanex.tjk.ui.widget

import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.dynamic.DynamicCommentModel
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel
import com.solvanex.tjk.ui.dynamic.scrollToDynamicComment
import kotlinx.coroutines.CoroutineScope

suspend fun loadDynamicPage(
    requestScope: CoroutineScope,
    refreshLayout: PageRefreshLayout,
    list: MutableList<Any>,
    pop: BottomDynamicDetailPop
) {
    if (refreshLayout.index == 1) {
        val dymodel = requestScope.Post<DynamicDetailsModel>("tjk/share/get") {
            param("uuid", pop.uuid)
        }.await()
        list.add(dymodel)
        pop.dymodel = dymodel
        pop.binding.ddmodel = dymodel
    }

    val commentModel = requestScope.Post<ApiModel<List<DynamicCommentModel>>>("tjk/shareTalk/query") {
        json(buildMap<String, Any?> {
            put("pageNo", refreshLayout.index)
            put("pageSize", 20)
            put("uuid", pop.uuid)
            put("sort", pop.sort)
            // rootId goes only with the first page, so later pages are not filtered by it.
            if (pop.rootId > 0 && refreshLayout.index == 1) {
                put("rootId", pop.rootId)
            }
        })
    }.await()
    val commentList = commentModel.list
    if (refreshLayout.index == 1) {
        // A null list leaves the flag false, so the empty view stays hidden.
        pop.isCommentEmpty = commentList?.isEmpty() ?: false
        pop.ivEmpty?.visibility = if (pop.isCommentEmpty) View.VISIBLE else View.GONE
    }

    list.addAll(commentList.orEmpty())
    // The lambda tells the layout whether more pages may follow; an empty or null page ends
    // loading.
    refreshLayout.addData(list) {
        commentModel.list?.isNotEmpty() ?: false
    }

    if (!pop.hasLocatedInitialComment && pop.commentId > 0) {
        pop.binding.rvCommit.post {
            // Rechecked when the block runs, since an earlier queued block may already have found
            // the comment.
            if (!pop.hasLocatedInitialComment) {
                pop.hasLocatedInitialComment = pop.binding.rvCommit.scrollToDynamicComment(pop.commentId.toLong())
            }
        }
    }
}
