/*
 * Scrolls a RecyclerView of comments so that the comment with a given id, whether top-level or a
 * nested reply, comes into view. It first finds the top-level DynamicCommentModel whose reply tree
 * holds the id and scrolls the outer list to that row. Then, on later posted passes, it scrolls
 * that row's inner reply list and nudges the outer list if the reply sits outside its padding.
 * Each post lets the previous scroll lay out before the next step reads views.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.solvanex.tjk.R

fun RecyclerView.scrollToDynamicComment(commentId: Long): Boolean {
    // Ids of zero or below are rejected before any search.
    if (commentId <= 0L) return false

    // An adapter that is not a BindingAdapter gives an empty list, so the call returns false.
    val adapterModels: List<Any?> = (adapter as? BindingAdapter)?.models ?: emptyList()
    val parentPosition = adapterModels.indexOfFirst { model ->
        model is DynamicCommentModel && model.containsComment(commentId)
    }
    if (parentPosition < 0) return false

    val parentModel = adapterModels[parentPosition] as DynamicCommentModel
    // The scroll runs later, but true is already returned once a match is found, even if the row
    // is never found on screen.
    post {
        val layoutManager = this.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(parentPosition, 0)
        } else {
            scrollToPosition(parentPosition)
        }

        // A match deep in the tree resolves to the direct reply that contains it, since
        // containsComment searches recursively.
        val replyPosition = parentModel.replies.indexOfFirst { it.containsComment(commentId) }
        if (replyPosition >= 0) {
            post {
                scrollReplyToVisible(parentPosition, replyPosition)
            }
        }
    }
    return true
}

/**
 * Depth-first search over this comment's id and all nested replies.
 */
private fun DynamicCommentModel.containsComment(commentId: Long): Boolean {
    if (id == commentId) return true
    return replies.any { it.containsComment(commentId) }
}

private fun RecyclerView.scrollReplyToVisible(parentPosition: Int, replyPosition: Int) {
    // If the parent row is not laid out, nothing more happens.
    val parentViewHolder = findViewHolderForAdapterPosition(parentPosition) ?: return
    val parentView = parentViewHolder.itemView
    val recyclerTwo = parentView.findViewById<RecyclerView>(R.id.recycler_two) ?: return
    recyclerTwo.scrollToPosition(replyPosition)
    recyclerTwo.post {
        val replyView = recyclerTwo.layoutManager?.findViewByPosition(replyPosition) ?: return@post
        // Converts to outer-list coordinates, e.g. parent top 100, inner list top 40 and reply top
        // 60 give 200.
        val top = parentView.top + recyclerTwo.top + replyView.top
        val bottom = top + replyView.height
        // When the reply is clipped, the outer list scrolls so the reply's top lines up with the
        // top padding.
        if (top < paddingTop || bottom > height - paddingBottom) {
            smoothScrollBy(0, top - paddingTop)
        }
    }
}
