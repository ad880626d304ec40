package com.solvanex.tjk.ui.fragment.hometask

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToTop(onTopReached: () -> Unit) {
    stopScroll()

    // At the top already, no idle event would arrive; posting keeps the callback asynchronous.
    if (!canScrollVertically(-1)) {
        post { onTopReached() }
        return
    }

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            // Going idle short of the top keeps the listener waiting.
            if (recyclerView.canScrollVertically(-1)) return

            recyclerView.removeOnScrollListener(this)
            recyclerView.post { onTopReached() }
        }
    })

    smoothScrollToPosition(0)
}
