/*
 * Disables the chat scroll listener, then smooth-scrolls to the position; nothing here re-enables
 * the listener.
 */
package com.solvanex.c2c

import androidx.recyclerview.widget.RecyclerView
import com.solvanex.common.listener.OnChatScrollListener

fun RecyclerView.scrollToPosition(
    position: Int,
    chatScrollListener: OnChatScrollListener,
) {
    chatScrollListener.disable()
    smoothScrollToPosition(position)
}
