package com.solvanex.c2g

import androidx.recyclerview.widget.RecyclerView
import com.solvanex.common.listener.OnChatScrollListener

fun RecyclerView.scrollToPosition(
    position: Int,
    chatScrollListener: OnChatScrollListener,
) {
    // Disabled first, so the smooth scroll below starts with the listener already off.
    chatScrollListener.disable()
    smoothScrollToPosition(position)
}
